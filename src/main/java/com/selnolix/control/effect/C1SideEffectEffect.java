/*
 * While active, deals a fixed amount of damage to an entity every configured number of calls.
 * Ticks are counted per entity in a WeakHashMap, so entities no longer referenced elsewhere drop
 * out of it.
 */
package com.selnolix.control.effect;

import com.selnolix.control.config.ModClothConfig;

import java.util.Map;
import java.util.WeakHashMap;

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
     * One count for each entity passed in.
     */
    private final Map<LivingEntity, Integer> damageTimers = new WeakHashMap<>();

    public C1SideEffectEffect(MobEffectCategory category, int color) {
        super(category, color);
    }

    @Override
    public void m_6742_(LivingEntity entity, int amplifier) {
        if (entity.m_9236_().f_46443_) return;

        ModClothConfig config = ModClothConfig.get();
        int interval = config.ph11SideEffectInterval;
        int damage = config.ph11SideEffectDamage;

        // A zero or negative interval or damage turns the effect off and leaves the counter
        // untouched.
        if (interval <= 0 || damage <= 0) return;

        // merge starts a missing entry at 1 and adds 1 otherwise: with an interval of 3, the
        // counts go 1, 2, 3, and damage lands on the third call.
        int damageTimer = damageTimers.merge(entity, 1, Integer::sum);
        if (damageTimer >= interval) {
            // The counter is reset to 0 before the damage, so the next hit comes a full interval
            // of calls later.
            damageTimers.put(entity, 0);
            entity.m_6469_(entity.m_269291_().m_269425_(), damage);
        }
    }

    @Override
    public boolean m_6584_(int duration, int amplifier) {
        return true;
    }
}
