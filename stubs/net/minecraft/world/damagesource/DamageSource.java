// Stand-in for Minecraft's DamageSource (the game can't be had here): a named kind of damage.
package net.minecraft.world.damagesource;

public record DamageSource(String name) {
}
