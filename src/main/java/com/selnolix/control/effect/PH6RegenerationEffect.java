/*
 * Heals each affected entity by ph6RegenPerSecond once every 20 counted calls to m_6742_, tracking
 * progress in a per-entity WeakHashMap counter.
 */
package com.selnolix.control.effect;

import com.selnolix.control.config.ModClothConfig;

import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

/**
 * Effet Regeneration PH6.
 */
public class PH6RegenerationEffect extends MobEffect {

    /**
     * Counts, for each entity, calls that get past the early return. It wraps to 0 at 20.
     */
    private final Map<LivingEntity, Integer> tickCounters = new WeakHashMap<>();

    public PH6RegenerationEffect(MobEffectCategory category, int color) {
        super(category, color);
    }

    @Override
    public void m_6742_(LivingEntity entity, int amplifier) {
        // The early return when entity.m_9236_().f_46443_ is true keeps such calls out of the
        // count.
        if (entity.m_9236_().f_46443_) {
            return;
        }

        int tickCounter = tickCounters.merge(entity, 1, Integer::sum);
        // Counted calls 1 through 19 only increment. Call 20 puts 0 back and heals, so call 21
        // stores 1 again. A non-positive configured amount skips m_5634_.
        if (tickCounter >= 20) {
            tickCounters.put(entity, 0);

            float heal = ModClothConfig.get().ph6RegenPerSecond;
            if (heal > 0) {
                entity.m_5634_(heal);
            }
        }
    }

    @Override
    public boolean m_6584_(int duration, int amplifier) {
        return true;
    }
}
