// Stand-in for Minecraft's Abilities (the game can't be had here): only the creative flag.
package net.minecraft.world.entity.player;

public class Abilities {
    /** instabuild: true in creative mode. */
    public boolean f_35937_;
}
