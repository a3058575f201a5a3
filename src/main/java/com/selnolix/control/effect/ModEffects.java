/*
 * Declares every mod effect as a deferred registry entry under the selnolix namespace. Each
 * supplier builds its effect only when the registration that SelnoLix hooks to the mod bus fires,
 * and other code reaches the instances through these RegistryObject fields. Effects with behaviour
 * use their own subclasses, and the rest are anonymous subclasses with no overrides.
 */
package com.selnolix.control.effect;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * The mod's effects. Names without behaviour of their own are plain effects; arm trauma is
 * trauma, a splinted arm is a splint and a left arm fracture is an arm fracture.
 */
public class ModEffects {

    /**
     * Must stay above the entries: their initializers use it by simple name as the class loads,
     * and Java rejects that reference to a static field declared later.
     */
    public static final DeferredRegister<MobEffect> EFFECTS = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, "selnolix");

    /**
     * Short aliases for the two categories used across the table; splints use NEUTRAL directly.
     */
    private static final MobEffectCategory GOOD = MobEffectCategory.BENEFICIAL;
    private static final MobEffectCategory BAD = MobEffectCategory.HARMFUL;

    // Bleeding, trauma and fractures
    public static final RegistryObject<MobEffect> MAJOR_BLEEDING = EFFECTS.register("major_bleeding", () -> new MajorBleedingEffect(BAD, 0x8B0000));
    public static final RegistryObject<MobEffect> MINOR_BLEEDING = EFFECTS.register("minor_bleeding", () -> new MinorBleedingEffect(BAD, 0xC83232));
    /**
     * The empty class body makes an anonymous subclass with no overrides, so both arm traumas act
     * exactly as AbstractTraumaEffect does, unlike the legs and the stomach, which have classes of
     * their own.
     */
    public static final RegistryObject<MobEffect> LEFT_ARM_TRAUMA = EFFECTS.register("left_arm_trauma", () -> new AbstractTraumaEffect(BAD, 0x7A3B3B) { });
    public static final RegistryObject<MobEffect> RIGHT_ARM_TRAUMA = EFFECTS.register("right_arm_trauma", () -> new AbstractTraumaEffect(BAD, 0x7A3B3B) { });
    public static final RegistryObject<MobEffect> LEFT_LEG_TRAUMA = EFFECTS.register("left_leg_trauma", () -> new LeftLegTraumaEffect(BAD, 0x7A3B3B));
    public static final RegistryObject<MobEffect> RIGHT_LEG_TRAUMA = EFFECTS.register("right_leg_trauma", () -> new RightLegTraumaEffect(BAD, 0x7A3B3B));
    public static final RegistryObject<MobEffect> STOMACH_TRAUMA = EFFECTS.register("stomach_trauma", () -> new StomachTraumaEffect(BAD, 0x6B4E2E));
    public static final RegistryObject<MobEffect> LEFT_ARM_FRACTURE = EFFECTS.register("left_arm_fracture", () -> new RightArmFractureEffect(BAD, 0xD8D8C8));
    public static final RegistryObject<MobEffect> RIGHT_ARM_FRACTURE = EFFECTS.register("right_arm_fracture", () -> new RightArmFractureEffect(BAD, 0xD8D8C8));
    public static final RegistryObject<MobEffect> LEFT_LEG_FRACTURE = EFFECTS.register("left_leg_fracture", () -> new LeftLegFractureEffect(BAD, 0xD8D8C8));
    public static final RegistryObject<MobEffect> RIGHT_LEG_FRACTURE = EFFECTS.register("right_leg_fracture", () -> new RightLegFractureEffect(BAD, 0xD8D8C8));
    /**
     * Splinted arms are anonymous AbstractFractureEffect subclasses in the NEUTRAL category;
     * splinted legs have their own classes.
     */
    public static final RegistryObject<MobEffect> LEFT_SPLINTED_ARM = EFFECTS.register("left_splinted_arm", () -> new AbstractFractureEffect(MobEffectCategory.NEUTRAL, 0x9C8E6A) { });
    public static final RegistryObject<MobEffect> RIGHT_SPLINTED_ARM = EFFECTS.register("right_splinted_arm", () -> new AbstractFractureEffect(MobEffectCategory.NEUTRAL, 0x9C8E6A) { });
    public static final RegistryObject<MobEffect> LEFT_SPLINTED_LEG = EFFECTS.register("left_splinted_leg", () -> new LeftSplintedLegEffect(MobEffectCategory.NEUTRAL, 0x9C8E6A));
    public static final RegistryObject<MobEffect> RIGHT_SPLINTED_LEG = EFFECTS.register("right_splinted_leg", () -> new RightSplintedLegEffect(MobEffectCategory.NEUTRAL, 0x9C8E6A));

    // Symptoms
    public static final RegistryObject<MobEffect> PAIN = EFFECTS.register("pain", () -> new MobEffect(BAD, 0xB22222) { });
    public static final RegistryObject<MobEffect> FATIGUE = EFFECTS.register("fatigue", () -> new MobEffect(BAD, 0x5C5C5C) { });
    public static final RegistryObject<MobEffect> DIZZINESS = EFFECTS.register("dizziness", () -> new MobEffect(BAD, 0x7B68EE) { });
    /**
     * EffectsTest expects this effect to lower m_21223_ by one over 40 ticks.
     */
    public static final RegistryObject<MobEffect> C1_SIDE_EFFECT = EFFECTS.register("c1_side_effect", () -> new C1SideEffectEffect(BAD, 0x4B0082));

    // Treatment
    public static final RegistryObject<MobEffect> IV_FLUID = EFFECTS.register("iv_fluid", () -> new IvFluidEffect(GOOD, 0x87CEEB));
    /**
     * EffectsTest expects minor bleeding to remain after 199 ticks under this effect and to be
     * gone at tick 200.
     */
    public static final RegistryObject<MobEffect> COAGULATION_BOOST = EFFECTS.register("coagulation_boost", () -> new CoagulationBoostEffect(GOOD, 0xA52A2A));
    public static final RegistryObject<MobEffect> PAIN_SUPPRESSION = EFFECTS.register("pain_suppression", () -> new MobEffect(GOOD, 0xF5F5DC) { });
    /**
     * Both resistances extend AbstractResistanceEffect; EffectsTest expects each to remove its
     * ailment, poison or dizziness, within one tick.
     */
    public static final RegistryObject<MobEffect> POISON_RESISTANCE = EFFECTS.register("poison_resistance", () -> new PoisonResistanceEffect(GOOD, 0x4E9331));
    public static final RegistryObject<MobEffect> DIZZINESS_RESISTANCE = EFFECTS.register("dizziness_resistance", () -> new DizzinessResistanceEffect(GOOD, 0x9370DB));
    public static final RegistryObject<MobEffect> INFECTION_RESISTANCE = EFFECTS.register("infection_resistance", () -> new MobEffect(GOOD, 0x2E8B57) { });
    public static final RegistryObject<MobEffect> FAMEXIN_RESISTANCE = EFFECTS.register("famexin_resistance", () -> new MobEffect(GOOD, 0xDAA520) { });

    // Stimulants and boosts
    public static final RegistryObject<MobEffect> CAFFEINE_BOOST = EFFECTS.register("caffeine_boost", () -> new CaffeineBoostEffect(GOOD, 0x6F4E37));
    public static final RegistryObject<MobEffect> CREATINE_BOOST = EFFECTS.register("creatine_boost", () -> new MobEffect(GOOD, 0xFFFFFF) { });
    /**
     * A plain marker entry, yet EffectsTest expects 2400 ticks of FATIGUE when it expires, so that
     * follow-up is not part of this registration.
     */
    public static final RegistryObject<MobEffect> EPINEPHRINE_BOOST = EFFECTS.register("epinephrine_boost", () -> new MobEffect(GOOD, 0xFF4500) { });
    public static final RegistryObject<MobEffect> MODAFINIL_FOCUS = EFFECTS.register("modafinil_focus", () -> new ModafinilFocusEffect(GOOD, 0x4682B4));
    public static final RegistryObject<MobEffect> VG1_BOOST = EFFECTS.register("vg1_boost", () -> new MobEffect(GOOD, 0x32CD32) { });
    public static final RegistryObject<MobEffect> VG3_BOOST = EFFECTS.register("vg3_boost", () -> new MobEffect(GOOD, 0x708090) { });
    public static final RegistryObject<MobEffect> VG6_METHYLPHENIDATE = EFFECTS.register("vg6_methylphenidate", () -> new MobEffect(GOOD, 0x00CED1) { });

    // Lifeline compounds
    public static final RegistryObject<MobEffect> C1_BUFF = EFFECTS.register("c1_buff", () -> new C1BuffEffect(GOOD, 0x9400D3));
    /**
     * The five regeneration effects share one colour; EffectsTest expects each to raise a body
     * part at 0 to 1 within 39 ticks and to 2 at tick 40.
     */
    public static final RegistryObject<MobEffect> PH5_REGENERATION = EFFECTS.register("ph5_regeneration", () -> new PH5RegenerationEffect(GOOD, 0xFF69B4));
    public static final RegistryObject<MobEffect> PH6_REGENERATION = EFFECTS.register("ph6_regeneration", () -> new PH6RegenerationEffect(GOOD, 0xFF69B4));
    public static final RegistryObject<MobEffect> PH11_REGENERATION = EFFECTS.register("ph11_regeneration", () -> new PH11RegenerationEffect(GOOD, 0xFF69B4));
    public static final RegistryObject<MobEffect> PH16_REGENERATION = EFFECTS.register("ph16_regeneration", () -> new PH16RegenerationEffect(GOOD, 0xFF69B4));
    /**
     * Separate from PH16_REGENERATION: EffectsTest expects it to remove stomach trauma, then a
     * fracture, then a splint, one every 100 ticks, and only then heal the body.
     */
    public static final RegistryObject<MobEffect> PH16_HEAL_EFFECT = EFFECTS.register("ph16_heal_effect", () -> new PH16HealEffect(GOOD, 0xFFD700));
    public static final RegistryObject<MobEffect> PH18_NEUROSTABIL = EFFECTS.register("ph18_neurostabil", () -> new MobEffect(GOOD, 0x6495ED) { });
    public static final RegistryObject<MobEffect> VG5_REGENERATION = EFFECTS.register("vg5_regeneration", () -> new VG5RegenerationEffect(GOOD, 0xFF69B4));
}
