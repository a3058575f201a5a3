// Stand-in for Minecraft's DamageSources (the game can't be had here).
package net.minecraft.world.damagesource;

public class DamageSources {
    private static final DamageSource GENERIC = new DamageSource("generic");

    /** generic */
    public DamageSource m_269425_() {
        return GENERIC;
    }
}
