// Stand-in for Minecraft's Direction (the game can't be had here).
package net.minecraft.core;

public enum Direction {
    UP,
    DOWN
}
