// Stand-in for Forge's FMLPaths (Forge can't be had here): the config folder, "config" under the working directory.
package net.minecraftforge.fml.loading;

import java.nio.file.Path;

public enum FMLPaths {
    CONFIGDIR;

    public Path get() {
        return Path.of("config");
    }
}
