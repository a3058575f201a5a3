/*
 * Loads the mod's settings once from a JSON file in the config directory and caches them. It falls
 * back to defaults whenever the file is empty, malformed or unreadable, and it writes the defaults
 * out when the file does not exist.
 */
package com.selnolix.control.config;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;
import com.selnolix.control.SelnoLix;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraftforge.fml.loading.FMLPaths;

/**
 * The mod's settings, read from config/selnolix.json; the file is written with the defaults
 * when it is missing.
 */
public class ModClothConfig {

    /**
     * Filled on the first get() and kept, so later edits to the file are not read again by get().
     */
    private static ModClothConfig instance;

    // Low ready pose (offsets in 1/16 blocks, angles in degrees) and transition times
    public float lowReadyLower = 4.0F;
    public float lowReadyPullBack = 2.0F;
    public float lowReadyTilt = 30.0F;
    public float lowReadyRoll = 10.0F;
    public float lowReadyBaseTransitionSeconds = 0.25F;
    public float lowReadyMinTransitionSeconds = 0.1F;
    public float lowReadyMaxTransitionSeconds = 1.0F;

    // Trauma
    public int traumaDamageIntervalTicks = 20;
    public float traumaDamagePerTick = 1.0F;
    public boolean debugMode = false;

    // C1 side effect
    public int ph11SideEffectInterval = 40;
    public int ph11SideEffectDamage = 1;

    public int coagulationClearIntervalTicks = 200;
    public float ivFluidHealMultiplier = 1.0F;

    // Regeneration, in health per second
    public float ph11RegenPerSecond = 1.0F;
    public int ph16HealInterval = 100;
    public float ph16RegenPerSecond = 1.0F;
    public float ph5RegenPerSecond = 1.0F;
    public float ph6RegenPerSecond = 1.0F;
    public float vg5RegenPerSecond = 1.0F;

    public int splintedHealTimeSeconds = 90;

    /**
     * Synchronized, so concurrent first calls load the file only once.
     */
    public static synchronized ModClothConfig get() {
        if (instance == null) {
            instance = load(FMLPaths.CONFIGDIR.get().resolve("selnolix.json"));
        }
        return instance;
    }

    private static ModClothConfig load(Path file) {
        // Gson skips the static instance field. Because the class has a no-argument constructor,
        // the field initializers run, so keys missing from the file keep their defaults;
        // ConfigTest's file sets three keys and the rest stay at their defaults.
        Gson gson = new GsonBuilder().setPrettyPrinting().create();
        try {
            if (Files.exists(file)) {
                try (Reader reader = Files.newBufferedReader(file)) {
                    ModClothConfig read = gson.fromJson(reader, ModClothConfig.class);
                    if (read == null) {
                        // Gson returns null for an empty file; throwing here sends that case into
                        // the catch below, so the defaults are used.
                        throw new JsonParseException("the file is empty");
                    }
                    return read;
                }
            }
            ModClothConfig defaults = new ModClothConfig();
            // Creating the parent first lets the defaults be written on a fresh install; a write
            // failure is caught below and the defaults are still returned.
            Files.createDirectories(file.getParent());
            try (Writer writer = Files.newBufferedWriter(file)) {
                gson.toJson(defaults, writer);
            }
            return defaults;
        } catch (IOException | JsonParseException e) {
            // A malformed file is logged and left on disk as it is, not overwritten with the
            // defaults.
            SelnoLix.LOGGER.error("Failed to read or write {}, using the defaults", file, e);
            return new ModClothConfig();
        }
    }
}
