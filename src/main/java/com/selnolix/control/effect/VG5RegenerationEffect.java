/*
 * Regeneration effect that heals each entity by the configured vg5RegenPerSecond once every 20
 * calls, with a separate call count per entity; calls made while f_46443_ is set do nothing.
 */
package com.selnolix.control.effect;

import com.selnolix.control.config.ModClothConfig;

import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

public class VG5RegenerationEffect extends MobEffect {
    /**
     * Counts calls for each entity this effect object ticks for. The heal fires on every 20th call
     * of that entity.
     */
    private final Map<LivingEntity, Integer> tickCounters = new WeakHashMap<>();

    public VG5RegenerationEffect(MobEffectCategory category, int color) {
        super(category, color);
    }

    @Override
    public void m_6742_(LivingEntity entity, int amplifier) {
        if (entity.m_9236_().f_46443_) return;

        // merge stores 1 for a new entity or adds 1 to its count, so the heal runs on calls 20,
        // 40, 60 and so on, and the count is reset to 0 after each heal.
        int tickCounter = tickCounters.merge(entity, 1, Integer::sum);
        if (tickCounter >= 20) {
            tickCounters.put(entity, 0);

            float heal = ModClothConfig.get().vg5RegenPerSecond;
            // A zero or negative config value turns healing off; m_5634_ is never called with it.
            if (heal > 0f) {
                entity.m_5634_(heal);
            }
        }
    }

    @Override
    public boolean m_6584_(int duration, int amplifier) {
        return true;
    }
}
