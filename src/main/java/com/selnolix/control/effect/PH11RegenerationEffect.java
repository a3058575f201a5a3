package com.selnolix.control.effect;

import com.selnolix.control.config.ModClothConfig;

import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

/**
 * Effet Regeneration Metabolique PH11.
 * <p>
 * Guerison passive de ModClothConfig.ph11RegenPerSecond
 * PV par seconde pendant la duree de l'effet.
 */
public class PH11RegenerationEffect extends MobEffect {

    /**
     * Counts, for each entity, m_6742_ calls that get past the early return. It wraps to 0 at 20.
     */
    private final Map<LivingEntity, Integer> tickCounters = new WeakHashMap<>();

    public PH11RegenerationEffect(MobEffectCategory category, int color) {
        super(category, color);
    }

    @Override
    public void m_6742_(LivingEntity entity, int amplifier) {
        if (entity.m_9236_().f_46443_) {
            return;
        }

        int tickCounter = tickCounters.merge(entity, 1, Integer::sum);
        // One heal per 20 counted calls. For example, a ph11RegenPerSecond of 1.5 passes 1.5 to
        // m_5634_ every 20 calls.
        if (tickCounter >= 20) {
            tickCounters.put(entity, 0);

            float heal = ModClothConfig.get().ph11RegenPerSecond;
            // Zero or negative config values heal nothing, but the counter still resets.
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
