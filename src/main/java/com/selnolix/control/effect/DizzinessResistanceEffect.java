/*
 * Clears the mod's dizziness effect from the entity whenever it has one; because m_6584_ returns
 * true, this check is made on every tick.
 */
package com.selnolix.control.effect;

import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

/**
 * 制晕药效果（成品药）
 * 清除头晕效果。
 */
public class DizzinessResistanceEffect extends AbstractResistanceEffect {

    public DizzinessResistanceEffect(MobEffectCategory category, int color) {
        super(category, color);
    }

    @Override
    public void m_6742_(LivingEntity entity, int amplifier) {
        if (entity.m_21023_(ModEffects.DIZZINESS.get())) {
            entity.m_21195_(ModEffects.DIZZINESS.get());
        }
    }

    @Override
    public boolean m_6584_(int duration, int amplifier) {
        return true;
    }
}
