/*
 * Stomach trauma effect that runs the shared trauma handling and then, for players only, adds side
 * effects and occasional short pain. The extra work is skipped whenever the level flag f_46443_ is
 * set, and non-player entities get only the superclass behaviour. Every 40 player ticks two
 * 80-tick side effects are applied. Pain can start only when at least 200 ticks have passed since
 * that player's last pain, which is tracked in a per-player map.
 */
package com.selnolix.control.effect;

import java.util.Map;
import java.util.Random;
import java.util.WeakHashMap;

import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public class StomachTraumaEffect extends AbstractTraumaEffect {

    private static final Random RANDOM = new Random();

    /**
     * Each player's own last pain tick, so one player's pain starts no cooldown for another.
     */
    private final Map<Player, Long> lastPainTriggerTimes = new WeakHashMap<>();

    public StomachTraumaEffect(MobEffectCategory category, int color) {
        super(category, color);
    }

    @Override
    public void m_6742_(LivingEntity entity, int amplifier) {
        super.m_6742_(entity, amplifier);

        if (entity.m_9236_().f_46443_) {
            return;
        }

        if (entity instanceof Player player) {
            long currentTick = player.f_19797_;

            // Nebenwirkungen alle 40 Ticks für 80 Ticks auffrischen
            if (currentTick % 40L == 0L) {
                player.m_7292_(new MobEffectInstance(MobEffects.f_19604_, 80, 0, false, true, true));
                player.m_7292_(new MobEffectInstance(MobEffects.f_19612_, 80, 0, false, true, true));
            }

            // Cooldown Check: 200 Ticks = 10 Sekunden
            if (currentTick - lastPainTriggerTimes.getOrDefault(player, 0L) < 200L) {
                return;
            }

            // 0,5% Chance pro Tick
            if (RANDOM.nextDouble() < 0.005) {
                // The tick is stored before the pain is applied, so the 200-tick cooldown counts
                // from this roll.
                lastPainTriggerTimes.put(player, currentTick);

                // Schmerz Länge: 20 - 60 Ticks.
                int duration = 20 + RANDOM.nextInt(41);

                player.m_7292_(new MobEffectInstance(
                        ModEffects.PAIN.get(),
                        duration,
                        0
                ));
            }
        }
    }

    @Override
    public boolean m_6584_(int duration, int amplifier) {
        return true;
    }
}
