/*
 * Writes a config file with three keys before the class's tests run and deletes it after them. It
 * checks that trauma pace and splint duration follow those values rather than the defaults.
 */
package com.selnolix.control;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.IOException;
import java.nio.file.Files;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Values from config/selnolix.json change what the effects do. */
class ConfigTest extends HostTest {

    @BeforeAll
    static void writeConfig() throws IOException {
        Files.createDirectories(CONFIG.getParent());
        Files.writeString(CONFIG, "{\"traumaDamageIntervalTicks\": 10, \"traumaDamagePerTick\": 3.0, \"splintedHealTimeSeconds\": 5}");
    }

    @AfterAll
    static void removeConfig() throws IOException {
        Files.deleteIfExists(CONFIG);
    }

    @Test
    void traumaAndSplintFollowTheFile() {
        // Interval 10 and 3.0 per hit give two hits in 20 ticks, so the expected 14 is 20 less 6.
        assertEquals(14.0F, host("effect left_arm_trauma 100", "tick 20").player.m_21223_());
        // 5 seconds gives 5 × 20 = 100 ticks of splinted arm.
        assertEquals(100, host("effect left_arm_fracture 200", "give sam_splint", "use").player
            .m_21124_(effect("left_splinted_arm")).m_19557_());
    }
}
