// Stand-in for Minecraft's Abilities (the game can't be had here): the flags that creative mode sets.
package net.minecraft.world.entity.player;

public class Abilities {
    /** invulnerable: true in creative mode. */
    public boolean f_35934_;
    /** instabuild: true in creative mode. */
    public boolean f_35937_;
}
