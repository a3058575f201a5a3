package com.selnolix.control.effect;

import com.selnolix.control.config.ModClothConfig;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

/**
 * C1搜索者副作用效果
 * 持续造成少量伤害。
 * 伤害间隔和伤害量均从 ClothConfig 读取。
 */
public class C1SideEffectEffect extends MobEffect {

    /**
     * The count lives on this object, not on the entity, so every entity passed in advances the
     * same counter.
     */
    private int damageTimer = 0;

    public C1SideEffectEffect(MobEffectCategory category, int color) {
        super(category, color);
    }

    @Override
    public void m_6742_(LivingEntity entity, int amplifier) {
        if (entity.m_9236_().f_46443_) return;

        ModClothConfig config = ModClothConfig.get();
        int interval = config.ph11SideEffectInterval;
        int damage = config.ph11SideEffectDamage;

        // An interval or damage of zero or less turns damage off and leaves the counter untouched.
        if (interval <= 0 || damage <= 0) return;

        damageTimer++;
        // With an interval of 40, damage lands on the 40th counted call and the counter starts
        // over.
        if (damageTimer >= interval) {
            damageTimer = 0;
            entity.m_6469_(entity.m_269291_().m_269425_(), damage);
        }
    }

    @Override
    public boolean m_6584_(int duration, int amplifier) {
        return true;
    }
}
