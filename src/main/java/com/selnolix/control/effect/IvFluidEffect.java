/*
 * Heals the entity on the server once every 20 ticks of remaining duration, by (amplifier + 1)
 * times a configured multiplier, and never by less than 1.
 */
package com.selnolix.control.effect;

import com.selnolix.control.config.ModClothConfig;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

/**
 * 袋装溶液ISKRA效果
 * 每秒恢复 max(1, (amplifier+1) * 倍率) HP，倍率从 ClothConfig 读取。
 */
public class IvFluidEffect extends MobEffect {

    public IvFluidEffect(MobEffectCategory category, int color) {
        super(category, color);
    }

    @Override
    public void m_6742_(LivingEntity entity, int amplifier) {
        if (entity.m_9236_().f_46443_) return;

        int baseHeal = amplifier + 1;
        float multiplier = ModClothConfig.get().ivFluidHealMultiplier;
        // The product is truncated toward zero before the floor of 1 applies: amplifier 1 with
        // multiplier 1.4 gives (int) 2.8 = 2; amplifier 0 with multiplier 0.3 gives 0, which is
        // raised to 1.
        int healAmount = Math.max(1, (int)(baseHeal * multiplier));
        entity.m_5634_(healAmount);
    }

    @Override
    public boolean m_6584_(int duration, int amplifier) {
        // This follows the remaining duration, so heals land when the remaining ticks are a
        // multiple of 20.
        return duration % 20 == 0;
    }
}
