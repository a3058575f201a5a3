/*
 * Splinted left leg that extends the plain fracture base rather than the leg base, so it neither
 * stops sprinting nor causes pain; m_6584_ returns false and m_6742_ only calls the empty base.
 */
package com.selnolix.control.effect;

import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

/**
 * 左腿固定骨折效果
 * 固定骨折，不做任何额外处理。
 */
public class LeftSplintedLegEffect extends AbstractFractureEffect {

    public LeftSplintedLegEffect(MobEffectCategory category, int color) {
        super(category, color);
    }

    @Override
    public void m_6742_(LivingEntity entity, int amplifier) {
        super.m_6742_(entity, amplifier);
        // 固定骨折不做额外处理
    }

    @Override
    public boolean m_6584_(int duration, int amplifier) {
        return false;
    }
}
