/*
 * Runs scripts through the launcher, where Mixin applies the mod's Mixins to the gun and
 * weapon-motion classes, and compares only the printed lines. The tests check that aiming, the
 * gun's pose and wall avoidance are held back in low ready. The aim and render tests also check
 * that they come back once the stance is left by a click and 30 frames.
 */
package com.selnolix.control;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import consolehost.launch.MixinLauncher;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The three Mixins, applied by Mixin when the host runs inside the launcher's loader; only text crosses over. */
class MixinTest {

    @BeforeAll
    static void defaultConfig() throws IOException {
        // Deleting the file makes the mod start from its default config, as HostTest does.
        Files.deleteIfExists(Path.of("config", "selnolix.json"));
    }

    private static String exec(String... commands) {
        return MixinLauncher.exec(String.join("\n", commands));
    }

    @Test
    void aimKeyDoesNothingInLowReady() {
        String printed = exec("gun tacz:rifle 2", "aim", "aim release", "key 88", "frames 30", "aim", "tick", "aim controller",
            "click", "frames 30", "aim", "aim controller", "aim release");
        // Only aim output is kept. Each aim prints an aiming line, and aim controller also prints
        // a taken line before it, so the list reads: true, false; then false, not taken and false
        // while lowered; then true, taken, true and false after the exit.
        List<String> aims = printed.lines().filter(line -> line.startsWith("aiming") || line.startsWith("controller")).toList();
        assertEquals(List.of("aiming true", "aiming false", "aiming false", "controller aim taken: false", "aiming false",
            "aiming true", "controller aim taken: true", "aiming true", "aiming false"), aims);
    }

    @Test
    void gunTransformTakesTheLowReadyPoseAtFullProgressOnly() {
        String printed = exec("gun tacz:rifle 2", "render", "key 88", "frames 30", "render", "click", "frames 30", "render");
        String plain = "pose matrix:\n1.000 0.000 0.000 0.000\n0.000 1.000 0.000 0.000\n0.000 0.000 1.000 0.000\n0.000 0.000 0.000 1.000\n";
        String lowReady = "pose matrix:\n0.985 -0.174 0.000 0.000\n0.150 0.853 -0.500 -0.250\n0.087 0.492 0.866 0.125\n0.000 0.000 0.000 1.000\n";
        int first = printed.indexOf(plain);
        int lowered = printed.indexOf(lowReady);
        // The identity must print first, the low-ready matrix after it, and the identity again
        // after that; the matrix's last column holds the -0.25 and 0.125 offsets.
        assertTrue(first >= 0 && lowered > first && printed.indexOf(plain, lowered) > lowered, printed);
    }

    @Test
    void wallAvoidanceIsCancelledAndZeroedInLowReady() {
        String before = exec("gun tacz:rifle 2", "tick 2", "status");
        // The weapon-motion class raises wall progress by 0.25 per client tick with a gun held, so
        // two ticks from zero give 0.50. 1.00 is also accepted because the static value is never
        // lowered and may carry over from an earlier script in the same loader.
        assertTrue(before.contains("wall progress 0.50") || before.contains("wall progress 1.00"), before);
        String during = exec("gun tacz:rifle 2", "key 88", "frames 30", "tick 3", "status", "click", "frames 30");
        assertTrue(during.contains("wall progress 0.00"), during);
    }
}
