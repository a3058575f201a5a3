/*
 * Drives a console host's player with text commands and ticks. It checks each effect's damage,
 * healing, clearing and timing, the config defaults, and how part health takes a heal applied to
 * the player. Most tests build a fresh host, set a body part through parts(), apply effects, tick,
 * and compare m_21223_, part health or effect durations with worked values.
 */
package com.selnolix.control;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.selnolix.control.capability.parthealth.PartHealth;
import com.selnolix.control.compat.hitbox.EnumPlayerPart;
import com.selnolix.control.config.ModClothConfig;
import com.selnolix.control.effect.ModEffects;
import consolehost.ConsoleHost;

import java.io.IOException;
import java.nio.file.Files;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

/** Each effect ticking on the host's player, the two handlers, and the config defaults. */
class EffectsTest extends HostTest {

    /** The player's part health, with the body part brought down to the given value. */
    private static PartHealth parts(ConsoleHost host, float body) {
        // setHealth clamps, so any body value given here ends up between 0 and 8.
        PartHealth parts = host.parts();
        parts.setHealth(EnumPlayerPart.BODY, body);
        return parts;
    }

    @Test
    void configDefaultsAreWrittenWhenTheFileIsMissing() throws IOException {
        // Runs with no config file present, so get() writes the defaults; pretty printing puts a
        // space after each colon, which the string check relies on.
        assertEquals(90, ModClothConfig.get().splintedHealTimeSeconds);
        assertTrue(Files.readString(CONFIG).contains("\"traumaDamageIntervalTicks\": 20"));
    }

    /**
     * Each row gives the expected m_21223_ after the ticks. Major bleeding acts when f_19797_ is a
     * multiple of 20, twice in 40 ticks, giving 18; minor bleeding's multiple of 40 happens once,
     * giving 19.
     */
    @ParameterizedTest
    @CsvSource({"left_arm_trauma, 40, 18", "major_bleeding, 40, 18", "minor_bleeding, 40, 19", "c1_side_effect, 40, 19"})
    void damagingEffectsHurtAtTheirPace(String effect, int ticks, float health) {
        assertEquals(health, host("effect " + effect + " 1000", "tick " + ticks).player.m_21223_());
    }

    @ParameterizedTest
    @CsvSource({"left_leg_fracture, true", "right_leg_fracture, true", "left_leg_trauma, true", "right_leg_trauma, true",
        "right_arm_fracture, false", "stomach_trauma, false"})
    void fracturesAndTraumaBringPainAndLegsStopSprinting(String effect, boolean stopsSprint) {
        // A player who has played for an hour has pain first; the new player's cooldown is its own.
        ConsoleHost older = host();
        older.player.f_19797_ = 72000;
        older.run("effect " + effect + " 20000");
        // Ticks one at a time, up to 15000, until pain appears; the assertion after the loop fails
        // if it never does.
        for (int i = 0; i < 15000 && !older.player.m_21023_(ModEffects.PAIN.get()); i++) {
            older.tick(1);
        }
        assertTrue(older.player.m_21023_(ModEffects.PAIN.get()));
        ConsoleHost host = host("sprint on", "effect " + effect + " 20000", "tick");
        // Only the leg rows expect sprinting to stop after one tick; arm fracture and stomach
        // trauma leave it on.
        assertEquals(stopsSprint, !host.player.m_20142_());
        int ticks = 1;
        while (!host.player.m_21023_(ModEffects.PAIN.get()) && ticks++ < 15000) {
            host.tick(1);
        }
        // The count includes the first check, so for the new player pain must take at least 200
        // counted ticks and still arrive before the 15000 cap.
        assertTrue(ticks > 199 && ticks < 15000, "pain after " + ticks + " ticks");
    }

    @Test
    void stomachTraumaRenewsNauseaAndHungerEveryTwoSeconds() {
        // Nausea is absent at tick 39; the 40th tick applies it with 80 ticks left, and hunger
        // with the same duration.
        ConsoleHost host = host("effect stomach_trauma 200", "tick 39");
        assertFalse(host.player.m_21023_(effect("minecraft:nausea")));
        host.tick(1);
        assertEquals(80, host.player.m_21124_(effect("minecraft:nausea")).m_19557_());
        assertEquals(80, host.player.m_21124_(effect("minecraft:hunger")).m_19557_());
    }

    @Test
    void ivFluidHealsTheBodyPartsOncePerSecondByLevel() {
        // With m_21223_ at 15 after hurt 5 and the body at 0, 41 ticks of iv_fluid must raise the
        // body to 4 while m_21223_ stays at 15.
        ConsoleHost host = host("hurt 5");
        PartHealth parts = parts(host, 0.0F);
        host.run("effect iv_fluid 41 1");
        host.tick(41);
        assertEquals(4.0F, parts.getHealth(EnumPlayerPart.BODY));
        assertEquals(15.0F, host.player.m_21223_());
    }

    @ParameterizedTest
    @CsvSource({"ph5_regeneration", "ph6_regeneration", "ph11_regeneration", "ph16_regeneration", "vg5_regeneration"})
    void regenerationHealsEverySecond(String effect) {
        ConsoleHost host = host();
        PartHealth parts = parts(host, 0.0F);
        host.run("effect " + effect + " 100");
        // After 39 ticks one heal has landed, and the 40th tick adds the second, each 1.0 at the
        // default regen per second.
        host.tick(39);
        assertEquals(1.0F, parts.getHealth(EnumPlayerPart.BODY));
        host.tick(1);
        assertEquals(2.0F, parts.getHealth(EnumPlayerPart.BODY));
    }

    @ParameterizedTest
    @CsvSource({"ph5_regeneration, 20, 20, 1", "ph6_regeneration, 20, 20, 1", "ph11_regeneration, 20, 20, 1",
        "ph16_regeneration, 20, 20, 1", "vg5_regeneration, 20, 20, 1", "c1_side_effect, 40, 19, 0", "ph16_heal_effect, 100, 20, 5"})
    void twoPlayersTickingInTurnKeepTheirOwnPace(String effect, int ticks, float health, float body) {
        String[] commands = {"part body 0", "effect " + effect + " 1000"};
        // Both hosts run the same commands. Ticking them alternately checks that one host's
        // progress does not shift the other's pace; c1_side_effect costs one point in 40 ticks
        // with the body left at 0, and ph16_heal_effect brings the body to 5 in 100 ticks.
        List<ConsoleHost> players = List.of(host(commands), host(commands));
        for (int i = 0; i < ticks; i++) {
            players.forEach(player -> player.tick(1));
        }
        for (ConsoleHost player : players) {
            assertEquals(health, player.player.m_21223_());
            assertEquals(body, player.parts().getHealth(EnumPlayerPart.BODY));
        }
    }

    @Test
    void ph16HealsTraumaThenFractureThenSplintThenHealth() {
        // Each 100 ticks PH16 removes one ailment in order: stomach trauma, then the leg fracture,
        // then the splint. Only the fourth step raises the body from 0 to 5.
        ConsoleHost host = host("effect right_leg_fracture 1000", "effect stomach_trauma 1000", "effect right_splinted_arm 1000",
            "effect ph16_heal_effect 1000");
        PartHealth parts = parts(host, 0.0F);
        host.tick(100);
        assertFalse(host.player.m_21023_(ModEffects.STOMACH_TRAUMA.get()));
        assertTrue(host.player.m_21023_(ModEffects.RIGHT_LEG_FRACTURE.get()));
        host.tick(100);
        assertFalse(host.player.m_21023_(ModEffects.RIGHT_LEG_FRACTURE.get()));
        assertTrue(host.player.m_21023_(ModEffects.RIGHT_SPLINTED_ARM.get()));
        host.tick(100);
        assertFalse(host.player.m_21023_(ModEffects.RIGHT_SPLINTED_ARM.get()));
        assertEquals(0.0F, parts.getHealth(EnumPlayerPart.BODY));
        host.tick(100);
        assertEquals(5.0F, parts.getHealth(EnumPlayerPart.BODY));
    }

    @Test
    void c1BuffClearsFatiguePainDizzinessAndVanillaAilments() {
        String[] ailments = {"fatigue", "pain", "dizziness", "minecraft:nausea", "minecraft:slowness", "minecraft:weakness",
            "minecraft:mining_fatigue"};
        // c1_buff goes on first and each ailment after it, so the single tick has to remove
        // ailments applied while the buff was already active.
        ConsoleHost host = host("effect c1_buff 100");
        for (String ailment : ailments) {
            host.run("effect " + ailment + " 100");
        }
        host.tick(1);
        for (String ailment : ailments) {
            assertFalse(host.player.m_21023_(effect(ailment)), ailment);
        }
    }

    @Test
    void coagulationClearsMinorBleedingEveryTenSeconds() {
        // Minor bleeding is still present after 199 ticks and gone at 200, the default
        // coagulationClearIntervalTicks.
        ConsoleHost host = host("effect minor_bleeding 1000", "effect coagulation_boost 1000", "tick 199");
        assertTrue(host.player.m_21023_(ModEffects.MINOR_BLEEDING.get()));
        host.tick(1);
        assertFalse(host.player.m_21023_(ModEffects.MINOR_BLEEDING.get()));
    }

    @ParameterizedTest
    @CsvSource({"poison_resistance, minecraft:poison", "dizziness_resistance, dizziness"})
    void resistancesRemoveTheirAilment(String resistance, String ailment) {
        // The ailment is applied before the resistance, so one tick must remove an effect that
        // already exists.
        ConsoleHost host = host("effect " + ailment + " 100", "effect " + resistance + " 100", "tick");
        assertFalse(host.player.m_21023_(effect(ailment)));
    }

    @Test
    void epinephrineLeavesTwoMinutesOfFatigueWhenItExpires() {
        // epinephrine_boost lasts 5 ticks: there is no fatigue at tick 4, and at tick 5 the boost
        // is gone and fatigue has 2400 ticks, which is 120 seconds.
        ConsoleHost host = host("effect epinephrine_boost 5", "tick 4");
        assertFalse(host.player.m_21023_(ModEffects.FATIGUE.get()));
        host.tick(1);
        assertFalse(host.player.m_21023_(ModEffects.EPINEPHRINE_BOOST.get()));
        assertEquals(2400, host.player.m_21124_(ModEffects.FATIGUE.get()).m_19557_());
    }

    @Test
    void aHealOnThePlayerGoesToItsPartsUpToTheirMaximum() {
        // With m_21223_ at 14 and the body at 1, m_5634_(5.0F) must leave m_21223_ at 14 and raise
        // the body to 6 of its 8 maximum, while the head, already at 4, stays there.
        ConsoleHost host = host("hurt 6");
        PartHealth parts = parts(host, 1.0F);
        host.player.m_5634_(5.0F);
        assertEquals(14.0F, host.player.m_21223_());
        assertEquals(6.0F, parts.getHealth(EnumPlayerPart.BODY));
        assertEquals(PartHealth.getMaxHealth(EnumPlayerPart.HEAD), parts.getHealth(EnumPlayerPart.HEAD));
    }
}
