/*
 * Checks each medical item by using it in a new host world, one CSV row per case. A row first sets
 * the player up: each listed effect is added for 2000 ticks at the lowest amplifier, or creative
 * mode is switched on. It then gives one of the item to the main hand and uses it, and the host
 * ticks the player until the use ends. Listed effects must then be present, with their remaining
 * ticks when a number is given, and others must be gone. The held stack's count and damage, and
 * whether a sound line was printed, must match the row.
 */
package com.selnolix.control;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import consolehost.ConsoleHost;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.item.ItemStack;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

/** Each item, given by its registry id and used in the host: effects given and removed, uses spent, sound. */
class ItemsTest extends HostTest {

    /**
     * Cells are split on '|' because effect lists are space-separated inside one cell, and an
     * empty cell reaches the method as null, which words() turns into no words. Bare ids such as
     * iv_fluid are looked up under selnolix and ids with a colon as written; spore:mycelium_ef
     * resolves only because HostTest boots with --spore. Count 0 means the single given item was
     * used up, and count 1 with wear 1 that it stayed and took one point of damage.
     */
    @ParameterizedTest(name = "{0} with [{1}]")
    @CsvSource(delimiter = '|', value = {
        // item | before (effects for 2000 ticks, or creative) | present after (=ticks) | absent after | count | wear | sound
        "adventure_medical_kit | major_bleeding minor_bleeding | iv_fluid=60 minor_bleeding | major_bleeding | 1 | 2 | true",
        "albutein_albumin_100ml | | iv_fluid=100 coagulation_boost=1200 | | 0 | 0 | true",
        "amoxicillin | | infection_resistance=4800 | | 0 | 0 | true",
        "caffeine_pill | | caffeine_boost=4800 minecraft:nausea=600 | | 1 | 1 | true",
        "caffeine_pill | creative | caffeine_boost | | 1 | 0 | true",
        "cast_tape | left_splinted_arm right_leg_fracture | left_splinted_arm | right_leg_fracture | 0 | 0 | true",
        "cast_tape | creative | | | 1 | 0 | false",
        "cat7_tourniquet | major_bleeding minor_bleeding | minor_bleeding | major_bleeding | 0 | 0 | true",
        "cat7_tourniquet | | | | 0 | 0 | false",
        "creatine_capsule | | creatine_boost=4800 | | 1 | 1 | true",
        "dextrose_iv_500ml | | iv_fluid=120 | | 0 | 0 | true",
        "dr_stitch_suture | left_leg_trauma stomach_trauma | stomach_trauma | left_leg_trauma | 0 | 0 | true",
        "dr_stitch_suture | creative | | | 1 | 0 | false",
        "homemade_caffeine_extract | | caffeine_boost=3600 minecraft:nausea=800 | | 1 | 1 | true",
        "ibuprofen | | pain_suppression=3600 | | 1 | 1 | true",
        "israeli_bandage | minor_bleeding | | minor_bleeding | 0 | 0 | true",
        "johnson_first_aid_kit | minor_bleeding spore:mycelium_ef | iv_fluid=40 spore:mycelium_ef | minor_bleeding | 1 | 2 | true",
        "johnson_first_aid_kit | spore:mycelium_ef | iv_fluid | spore:mycelium_ef | 1 | 2 | true",
        "meclizine | | dizziness_resistance=4800 | | 1 | 1 | true",
        "modafinil | | modafinil_focus=6000 | | 1 | 1 | true",
        "my_medic_pro_kit | spore:mycelium_ef | iv_fluid=40 pain_suppression=2400 | spore:mycelium_ef | 1 | 2 | true",
        "my_medic_pro_kit | | pain_suppression | | 1 | 1 | true",
        "nar_mfak_kit | right_leg_trauma stomach_trauma | iv_fluid=80 stomach_trauma | right_leg_trauma | 1 | 2 | true",
        "nar_rapid_response_kit | stomach_trauma | iv_fluid=80 pain_suppression=2400 | stomach_trauma | 1 | 2 | true",
        "octaplas_plasma_200ml | major_bleeding minor_bleeding | iv_fluid=220 | major_bleeding minor_bleeding | 0 | 0 | true",
        "oral_rehydration_salts | | minecraft:regeneration=100 | | 0 | 0 | true",
        "ringers_iv_500ml | | iv_fluid=400 | | 0 | 0 | true",
        "saline_iv_500ml | | iv_fluid=300 | | 0 | 0 | true",
        "sam_splint | left_leg_fracture right_leg_fracture | left_splinted_leg=1800 right_leg_fracture | left_leg_fracture | 1 | 1 | true",
        "sam_splint | | | | 1 | 0 | false",
        "skin_stapler | right_arm_trauma | | right_arm_trauma | 1 | 1 | true",
        "skin_stapler | | | | 1 | 0 | false",
        "sterile_gauze | major_bleeding minor_bleeding | major_bleeding | minor_bleeding | 0 | 0 | true",
        "surviveware_small_kit | minor_bleeding spore:mycelium_ef | iv_fluid=60 spore:mycelium_ef | minor_bleeding | 1 | 2 | true",
        "tramadol | | pain_suppression=4800 minecraft:hunger=200 minecraft:nausea=200 | | 1 | 1 | true",
        "voluven_hes_500ml | | iv_fluid=240 | | 0 | 0 | true",
        "lifeline_ag1_thrombin | | coagulation_boost=7200 minecraft:hunger=600 | | 0 | 0 | true",
        "lifeline_ag2_tranexamic_acid | major_bleeding minor_bleeding | coagulation_boost=1200 | major_bleeding minor_bleeding | 0 | 0 | true",
        "lifeline_ag3_morphine | | pain_suppression=9600 minecraft:nausea=200 | | 0 | 0 | true",
        "lifeline_ag4_ciprofloxacin | | infection_resistance=24000 | | 0 | 0 | true",
        "lifeline_ph1_atropine | poison_resistance | poison_resistance=6000 infection_resistance=6000 | | 0 | 0 | true",
        "lifeline_ph3_clarity | dizziness minecraft:nausea | dizziness_resistance=5600 pain_suppression=5600 | dizziness minecraft:nausea | 0 | 0 | true",
        "lifeline_ph5_newtype_hemogen | major_bleeding minor_bleeding | ph5_regeneration=3600 coagulation_boost=3600 poison_resistance=3600 minecraft:hunger=200 | major_bleeding minor_bleeding | 0 | 0 | true",
        "lifeline_ph6_vitalis | | ph6_regeneration=6000 pain_suppression=6000 | | 0 | 0 | true",
        "lifeline_ph11_c1_compound | | ph11_regeneration=100 c1_buff=2400 | | 0 | 0 | true",
        "lifeline_ph12_c1_extender | c1_buff c1_side_effect | c1_buff=3780 | c1_side_effect | 0 | 0 | true",
        "lifeline_ph12_c1_extender | | | c1_buff | 0 | 0 | true",
        "lifeline_ph16_xenodyne | | ph16_regeneration=6000 coagulation_boost=6000 ph16_heal_effect=6000 | | 0 | 0 | true",
        "lifeline_ph18_neurostabil | | ph18_neurostabil=3600 | | 0 | 0 | true",
        "lifeline_vg1_stabilizer | fatigue pain | vg1_boost=2400 | fatigue pain | 0 | 0 | true",
        "lifeline_vg2_famexin | | famexin_resistance=6000 | | 0 | 0 | true",
        "lifeline_vg3_barrier | | vg3_boost=4800 minecraft:nausea=100 | | 0 | 0 | true",
        "lifeline_vg4_epinephrine | creative | epinephrine_boost=1200 | | 1 | 0 | true",
        "lifeline_vg5_kelador | | iv_fluid=20 vg5_regeneration=600 | | 0 | 0 | true",
        "lifeline_vg6_methylphenidate | | vg6_methylphenidate=2400 pain_suppression=2400 | | 0 | 0 | true",
        "lifeline_vg8_modafinil_x | | modafinil_focus=7200 pain_suppression=3600 | | 0 | 0 | true",
    })
    void useItem(String item, String before, String present, String absent, int count, int wear, boolean sound) {
        // A fresh ConsoleHost per row, so effects from one row never reach the next; its
        // constructor also makes its player the client's local player.
        ConsoleHost host = host();
        for (String word : words(before)) {
            // These lines go through host.run rather than run, so their output is left out of
            // printed and cannot satisfy the sound check below.
            host.run(word.equals("creative") ? "creative on" : "effect " + word + " 2000");
        }
        // Only the give and use output is captured, and use returns only after the item's use has
        // ended, so the checks below see the state after it.
        String printed = run(host, "give " + item, "use");

        for (String word : words(present)) {
            // A word like iv_fluid=60 splits into the id and the expected remaining ticks; a word
            // with no '=', such as caffeine_boost in the creative row, only checks that the effect
            // is present.
            String[] idTicks = word.split("=");
            MobEffectInstance instance = host.player.m_21124_(effect(idTicks[0]));
            assertNotNull(instance, idTicks[0] + " missing");
            if (idTicks.length > 1) {
                assertEquals(Integer.parseInt(idTicks[1]), instance.m_19557_(), idTicks[0] + " ticks");
            }
        }
        for (String word : words(absent)) {
            // Each absent word must not be active; for example, the c1 extender used with nothing
            // before must still leave c1_buff absent.
            assertFalse(host.player.m_21023_(effect(word)), word + " left");
        }
        ItemStack held = host.player.m_21205_();
        // A used-up item leaves a stack whose count reads 0, as the rows with count 0 expect.
        assertEquals(count, held.m_41613_(), "count");
        assertEquals(wear, held.m_41773_(), "wear");
        // True when any captured line contains 'sound: '; for example, cast tape used in creative
        // with nothing to treat prints none.
        assertEquals(sound, printed.contains("sound: "), "sound");
    }

    private static String[] words(String text) {
        // JUnit gives null for an empty CSV cell, so null means no words; otherwise runs of
        // whitespace separate them.
        return text == null ? new String[0] : text.trim().split("\\s+");
    }
}
