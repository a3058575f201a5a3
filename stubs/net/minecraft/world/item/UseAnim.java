// Stand-in for Minecraft's UseAnim (the game can't be had here).
package net.minecraft.world.item;

public enum UseAnim {
    NONE,
    BOW
}
