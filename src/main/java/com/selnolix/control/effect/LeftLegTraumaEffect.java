/*
 * Left-leg trauma that adds player-only behavior to the base trauma damage. After the inherited
 * damage, a sprinting player on the server is stopped and, once the player's 200-tick cooldown has
 * passed, a 0.333% roll adds PAIN for 40 to 80 ticks.
 */
package com.selnolix.control.effect;

import java.util.Map;
import java.util.Random;
import java.util.WeakHashMap;

import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

/**
 * 左腿创伤效果
 * 0.333% 概率（每 tick）触发随机时长疼痛。
 * 冷却时间 200 ticks（10 秒）。
 */
public class LeftLegTraumaEffect extends AbstractTraumaEffect {

    private static final Random RANDOM = new Random();
    private final Map<Player, Long> lastPainTriggerTimes = new WeakHashMap<>();

    public LeftLegTraumaEffect(MobEffectCategory category, int color) {
        super(category, color);
    }

    @Override
    public void m_6742_(LivingEntity entity, int amplifier) {
        // This is called first, so the configured trauma damage applies to every living entity;
        // the rest of the method affects players only.
        super.m_6742_(entity, amplifier);
        if (entity.m_9236_().f_46443_) return;

        if (entity instanceof Player player) {
            if (player.m_20142_()) {
                player.m_6858_(false);
            }

            // 概率触发随机时长疼痛
            long currentTick = player.f_19797_;
            // The cooldown is each player's own; it starts at 0.
            if (currentTick - lastPainTriggerTimes.getOrDefault(player, 0L) < 200L) return;

            // 0.333% 概率触发疼痛
            if (RANDOM.nextDouble() < 0.00333) {
                // The cooldown starts only when the roll succeeds; at 0.333% per tick, a hit comes
                // after about 300 ticks on average once the cooldown has passed.
                lastPainTriggerTimes.put(player, currentTick);
                int duration = 40 + RANDOM.nextInt(41);  // 40-80 ticks（2-4秒）
                player.m_7292_(new MobEffectInstance(
                        ModEffects.PAIN.get(), duration, 0));
            }
        }
    }

    @Override
    public boolean m_6584_(int duration, int amplifier) {
        return true;
    }
}
