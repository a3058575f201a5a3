/*
 * While active, removes three mod effects (fatigue, pain and dizziness) and four vanilla effects
 * from the entity on the server. Because m_6584_ returns true, the removal repeats every tick, so
 * any of these applied during the buff is cleared by the next tick.
 */
package com.selnolix.control.effect;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;

/**
 * C1搜索者BUFF效果
 * 每 tick 清除疲劳、疼痛、头晕及部分原版负面效果。
 */
public class C1BuffEffect extends MobEffect {

    public C1BuffEffect(MobEffectCategory category, int color) {
        super(category, color);
    }

    @Override
    public void m_6742_(LivingEntity entity, int amplifier) {
        if (entity.m_9236_().f_46443_) return;

        // 清除负面效果
        entity.m_21195_(ModEffects.FATIGUE.get());
        entity.m_21195_(ModEffects.PAIN.get());
        entity.m_21195_(ModEffects.DIZZINESS.get());
        entity.m_21195_(MobEffects.f_19604_);  // CONFUSION
        entity.m_21195_(MobEffects.f_19597_);  // MOVEMENT_SLOWDOWN
        entity.m_21195_(MobEffects.f_19613_);  // WEAKNESS
        entity.m_21195_(MobEffects.f_19599_);  // DIG_SLOWDOWN
    }

    @Override
    public boolean m_6584_(int duration, int amplifier) {
        return true;
    }
}
