package com.selnolix.control;

import consolehost.ConsoleHost;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffect;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.BeforeAll;

/** The mod as the console host loads it (no Mixins), in a JVM of its own per test class, from the default config. */
abstract class HostTest {
    static final Path CONFIG = Path.of("config", "selnolix.json");

    @BeforeAll
    static void boot() throws IOException {
        Files.deleteIfExists(CONFIG);
        ConsoleHost.boot("--spore");
    }

    /** A new world, with these commands run in it. */
    static ConsoleHost host(String... commands) {
        ConsoleHost host = new ConsoleHost();
        run(host, commands);
        return host;
    }

    /** Runs the commands and returns what they printed. */
    static String run(ConsoleHost host, String... commands) {
        String printed = host.runPrinting(List.of(commands));
        System.out.print(printed);
        return printed;
    }

    static MobEffect effect(String id) {
        return ForgeRegistries.MOB_EFFECTS.getValue(ResourceLocation.parse(id.contains(":") ? id : "selnolix:" + id));
    }
}
