// Stand-in for Minecraft's Vec3 (the game can't be had here).
package net.minecraft.world.phys;

public record Vec3(double x, double y, double z) {
}
