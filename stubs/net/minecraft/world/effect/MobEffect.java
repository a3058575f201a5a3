// Stand-in for Minecraft's MobEffect (the game can't be had here): an effect type whose tick the entity runs.
package net.minecraft.world.effect;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;

public class MobEffect {
    protected MobEffect(MobEffectCategory category, int color) {
    }

    /** applyEffectTick */
    public void m_6742_(LivingEntity entity, int amplifier) {
    }

    /** isDurationEffectTick */
    public boolean m_6584_(int duration, int amplifier) {
        return false;
    }

    /** removeAttributeModifiers: this stand-in keeps no modifiers. */
    public void m_6386_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
    }

    /** addAttributeModifiers: this stand-in keeps no modifiers. */
    public void m_6385_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
    }
}
