// Stand-in for Minecraft's SoundEvents (the game can't be had here): the two sounds the mod plays.
package net.minecraft.sounds;

public class SoundEvents {
    public static final SoundEvent f_11970_ = new SoundEvent("minecraft:item.honey_bottle.drink");
    public static final SoundEvent f_11911_ = new SoundEvent("minecraft:entity.generic.drink");
}
