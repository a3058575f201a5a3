/*
 * Declares every mod item as a deferred registry entry under selnolix; each supplier builds its
 * item when the registration that SelnoLix hooks to the mod bus fires. Items given a count go
 * through uses(n), which passes the count to m_41503_ on fresh properties. Other items get plain
 * properties, and the lifeline injectors are built by their own no-argument constructors.
 */
package com.selnolix.control.item;

import java.util.function.Supplier;

import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * The mod's items. Kits, pills, the splint and the stapler spend uses through their durability.
 */
public class ModItems {

    /**
     * Declared before the entries because their initializers call register, which uses it as the
     * class loads; placed below them, it would still be null there and the call would throw.
     */
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "selnolix");

    // Kits
    public static final RegistryObject<Item> ADVENTURE_MEDICAL_KIT = register("adventure_medical_kit", () -> new AdventureMedicalKitItem(uses(10)));
    public static final RegistryObject<Item> JOHNSON_FIRST_AID_KIT = register("johnson_first_aid_kit", () -> new JohnsonFirstAidKitItem(uses(8)));
    public static final RegistryObject<Item> MY_MEDIC_PRO_KIT = register("my_medic_pro_kit", () -> new MyMedicProKitItem(uses(20)));
    public static final RegistryObject<Item> NAR_MFAK_KIT = register("nar_mfak_kit", () -> new NarMfakKitItem(uses(15)));
    public static final RegistryObject<Item> NAR_RAPID_RESPONSE_KIT = register("nar_rapid_response_kit", () -> new NarRapidResponseKitItem(uses(20)));
    public static final RegistryObject<Item> SURVIVEWARE_SMALL_KIT = register("surviveware_small_kit", () -> new SurvivewareSmallKitItem(uses(10)));

    // Bleeding, trauma and fractures
    public static final RegistryObject<Item> CAT7_TOURNIQUET = register("cat7_tourniquet", () -> new Cat7TourniquetItem(new Item.Properties()));
    public static final RegistryObject<Item> ISRAELI_BANDAGE = register("israeli_bandage", () -> new IsraeliBandageItem(new Item.Properties()));
    public static final RegistryObject<Item> STERILE_GAUZE = register("sterile_gauze", () -> new SterileGauzeItem(new Item.Properties()));
    public static final RegistryObject<Item> DR_STITCH_SUTURE = register("dr_stitch_suture", () -> new DrStitchSutureItem(new Item.Properties()));
    public static final RegistryObject<Item> SKIN_STAPLER = register("skin_stapler", () -> new SkinStaplerItem(uses(10)));
    /**
     * ConfigTest uses this item on a left arm fracture and expects a splinted arm lasting 100
     * ticks when splintedHealTimeSeconds is 5, that is 5 × 20.
     */
    public static final RegistryObject<Item> SAM_SPLINT = register("sam_splint", () -> new SamSplintItem(uses(4)));
    public static final RegistryObject<Item> CAST_TAPE = register("cast_tape", () -> new CastTapeItem(new Item.Properties()));

    // Fluids
    public static final RegistryObject<Item> ALBUTEIN_ALBUMIN_100ML = register("albutein_albumin_100ml", () -> new AlbuteinAlbumin100mlItem(new Item.Properties()));
    public static final RegistryObject<Item> DEXTROSE_IV_500ML = register("dextrose_iv_500ml", () -> new DextroseIv500mlItem(new Item.Properties()));
    public static final RegistryObject<Item> OCTAPLAS_PLASMA_200ML = register("octaplas_plasma_200ml", () -> new OctaplasPlasma200mlItem(new Item.Properties()));
    public static final RegistryObject<Item> ORAL_REHYDRATION_SALTS = register("oral_rehydration_salts", () -> new OralRehydrationSaltsItem(new Item.Properties()));
    public static final RegistryObject<Item> RINGERS_IV_500ML = register("ringers_iv_500ml", () -> new RingersIv500mlItem(new Item.Properties()));
    public static final RegistryObject<Item> SALINE_IV_500ML = register("saline_iv_500ml", () -> new SalineIv500mlItem(new Item.Properties()));
    public static final RegistryObject<Item> VOLUVEN_HES_500ML = register("voluven_hes_500ml", () -> new VoluvenHes500mlItem(new Item.Properties()));

    // Pills and capsules
    public static final RegistryObject<Item> AMOXICILLIN = register("amoxicillin", () -> new AmoxicillinItem(new Item.Properties()));
    public static final RegistryObject<Item> CAFFEINE_PILL = register("caffeine_pill", () -> new CaffeinePillItem(uses(10)));
    public static final RegistryObject<Item> CREATINE_CAPSULE = register("creatine_capsule", () -> new CreatineCapsuleItem(uses(10)));
    public static final RegistryObject<Item> HOMEMADE_CAFFEINE_EXTRACT = register("homemade_caffeine_extract", () -> new HomemadeCaffeineExtractItem(uses(5)));
    public static final RegistryObject<Item> IBUPROFEN = register("ibuprofen", () -> new IbuprofenItem(uses(10)));
    public static final RegistryObject<Item> MECLIZINE = register("meclizine", () -> new MeclizineItem(uses(10)));
    public static final RegistryObject<Item> MODAFINIL = register("modafinil", () -> new ModafinilItem(uses(10)));
    public static final RegistryObject<Item> TRAMADOL = register("tramadol", () -> new TramadolItem(uses(10)));

    // Lifeline injectors
    public static final RegistryObject<Item> LIFELINE_AG1_THROMBIN = register("lifeline_ag1_thrombin", LifelineAG1ThrombinItem::new);
    public static final RegistryObject<Item> LIFELINE_AG2_TRANEXAMIC_ACID = register("lifeline_ag2_tranexamic_acid", LifelineAG2TranexamicAcidItem::new);
    public static final RegistryObject<Item> LIFELINE_AG3_MORPHINE = register("lifeline_ag3_morphine", LifelineAG3MorphineItem::new);
    public static final RegistryObject<Item> LIFELINE_AG4_CIPROFLOXACIN = register("lifeline_ag4_ciprofloxacin", LifelineAG4CiprofloxacinItem::new);
    public static final RegistryObject<Item> LIFELINE_PH1_ATROPINE = register("lifeline_ph1_atropine", LifelinePH1AtropineItem::new);
    public static final RegistryObject<Item> LIFELINE_PH3_CLARITY = register("lifeline_ph3_clarity", LifelinePH3ClarityItem::new);
    public static final RegistryObject<Item> LIFELINE_PH5_NEWTYPE_HEMOGEN = register("lifeline_ph5_newtype_hemogen", LifelinePH5NewtypeHemogenItem::new);
    public static final RegistryObject<Item> LIFELINE_PH6_VITALIS = register("lifeline_ph6_vitalis", LifelinePH6VitalisItem::new);
    public static final RegistryObject<Item> LIFELINE_PH11_C1_COMPOUND = register("lifeline_ph11_c1_compound", LifelinePH11C1CompoundItem::new);
    public static final RegistryObject<Item> LIFELINE_PH12_C1_EXTENDER = register("lifeline_ph12_c1_extender", LifelinePH12C1ExtenderItem::new);
    public static final RegistryObject<Item> LIFELINE_PH16_XENODYNE = register("lifeline_ph16_xenodyne", LifelinePH16XenodyneItem::new);
    public static final RegistryObject<Item> LIFELINE_PH18_NEUROSTABIL = register("lifeline_ph18_neurostabil", LifelinePH18NeurostabilItem::new);
    public static final RegistryObject<Item> LIFELINE_VG1_STABILIZER = register("lifeline_vg1_stabilizer", LifelineVG1StabilizerItem::new);
    public static final RegistryObject<Item> LIFELINE_VG2_FAMEXIN = register("lifeline_vg2_famexin", LifelineVG2FamexinItem::new);
    public static final RegistryObject<Item> LIFELINE_VG3_BARRIER = register("lifeline_vg3_barrier", LifelineVG3BarrierItem::new);
    public static final RegistryObject<Item> LIFELINE_VG4_EPINEPHRINE = register("lifeline_vg4_epinephrine", LifelineVG4EpinephrineItem::new);
    public static final RegistryObject<Item> LIFELINE_VG5_KELADOR = register("lifeline_vg5_kelador", LifelineVG5KeladorItem::new);
    public static final RegistryObject<Item> LIFELINE_VG6_METHYLPHENIDATE = register("lifeline_vg6_methylphenidate", LifelineVG6MethylphenidateItem::new);
    public static final RegistryObject<Item> LIFELINE_VG8_MODAFINIL_X = register("lifeline_vg8_modafinil_x", LifelineVG8ModafinilXItem::new);

    /**
     * Wraps ITEMS.register so each entry is one call. The name becomes the path of the id
     * selnolix:<name>, which tests use as in give sam_splint, and it must be unique within ITEMS.
     */
    private static RegistryObject<Item> register(String name, Supplier<Item> item) {
        return ITEMS.register(name, item);
    }

    /** Properties of an item that wears by one use at a time. */
    private static Item.Properties uses(int uses) {
        // Builds a new Properties on each call, so no two items share one properties object.
        return new Item.Properties().m_41503_(uses);
    }
}
