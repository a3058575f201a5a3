/*
 * Base for fracture effects that do no periodic work: m_6742_ is empty and m_6584_ returns false,
 * while the attribute hooks m_6385_ and m_6386_ only forward to MobEffect. A subclass that needs
 * tick work must override both m_6742_ and m_6584_, as LeftLegFractureEffect does.
 */
package com.selnolix.control.effect;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;

/**
 * 骨折效果抽象基类
 * 无需 tick 处理。
 */
public abstract class AbstractFractureEffect extends MobEffect {

    public AbstractFractureEffect(MobEffectCategory category, int color) {
        super(category, color);
    }

    @Override
    public void m_6742_(LivingEntity entity, int amplifier) {
        // 骨折效果不需要 tick 处理
    }

    @Override
    public boolean m_6584_(int duration, int amplifier) {
        return false;
    }

    @Override
    public void m_6385_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
        super.m_6385_(entity, attributeMap, amplifier);
    }

    @Override
    public void m_6386_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
        super.m_6386_(entity, attributeMap, amplifier);
    }
}
