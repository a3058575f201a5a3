package com.selnolix.control;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.IOException;
import java.nio.file.Files;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** A config/selnolix.json that is not valid JSON leaves the defaults in force; each test class deletes it first. */
class BrokenConfigTest extends HostTest {

    @BeforeAll
    static void writeBrokenConfig() throws IOException {
        Files.createDirectories(CONFIG.getParent());
        Files.writeString(CONFIG, "{\"traumaDamagePerTick\": ");
    }

    @Test
    void traumaKeepsItsDefaultPace() {
        assertEquals(18.0F, host("effect left_arm_trauma 100", "tick 40").player.m_21223_());
    }
}
