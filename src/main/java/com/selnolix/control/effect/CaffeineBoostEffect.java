/*
 * A stimulant effect built on AbstractStimulantEffect, with 0 as its third argument, that does no
 * tick work: m_6742_ is empty and m_6584_ returns false.
 */
package com.selnolix.control.effect;

import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

/**
 * 速溶咖啡粉效果
 * 不需要 tick。
 */
public class CaffeineBoostEffect extends AbstractStimulantEffect {

    public CaffeineBoostEffect(MobEffectCategory category, int color) {
        super(category, color, 0);
    }

    @Override
    public void m_6742_(LivingEntity entity, int amplifier) {
        // 不需要 tick 处理
    }

    @Override
    public boolean m_6584_(int duration, int amplifier) {
        return false;
    }
}
