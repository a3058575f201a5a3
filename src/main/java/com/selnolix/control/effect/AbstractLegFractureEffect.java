/*
 * Adds a sprint stop to the fracture base: on the server, each effect tick turns sprinting off for
 * a player who is sprinting.
 */
package com.selnolix.control.effect;

import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

/**
 * 腿部骨折效果抽象基类
 * 骨折时强制停止疾跑。
 */
public abstract class AbstractLegFractureEffect extends AbstractFractureEffect {

    public AbstractLegFractureEffect(MobEffectCategory category, int color) {
        super(category, color);
    }

    @Override
    public void m_6742_(LivingEntity entity, int amplifier) {
        super.m_6742_(entity, amplifier);
        // The inherited m_6584_ returns false, so this runs only for subclasses that return true,
        // such as LeftLegFractureEffect.
        if (entity.m_9236_().f_46443_) return;

        // 强制停止疾跑
        if (entity instanceof Player player && player.m_20142_()) {
            player.m_6858_(false);  // 传 false 停止疾跑
        }
    }
}
