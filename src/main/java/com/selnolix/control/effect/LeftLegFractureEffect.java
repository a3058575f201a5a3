/*
 * Left-leg fracture that, on top of the inherited sprint stop, gives players short pain at random.
 * On each server tick, once the player's 200-tick cooldown has passed, it rolls a 0.2% chance and
 * on success adds PAIN for 20 to 60 ticks. Because m_6584_ returns true, the inherited sprint stop
 * also runs.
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
 * 左腿骨折效果
 * 0.2% 概率（每 tick）触发随机时长疼痛。
 * 冷却时间 200 ticks（10 秒）。
 */
public class LeftLegFractureEffect extends AbstractLegFractureEffect {

    private static final Random RANDOM = new Random();
    /**
     * Held per player, so one player's trigger starts the cooldown for that player alone.
     */
    private final Map<Player, Long> lastPainTriggerTimes = new WeakHashMap<>();

    public LeftLegFractureEffect(MobEffectCategory category, int color) {
        super(category, color);
    }

    @Override
    public void m_6742_(LivingEntity entity, int amplifier) {
        super.m_6742_(entity, amplifier);
        if (entity.m_9236_().f_46443_) return;

        if (entity instanceof Player player) {
            if (player.m_20142_()) {
                player.m_6858_(false);
            }

            // 概率触发随机时长疼痛
            long currentTick = player.f_19797_;
            // The cooldown is measured against the player's tick count: a trigger at tick 500
            // blocks rolls until tick 700. The 0L default means no roll happens before the
            // player's tick 200.
            if (currentTick - lastPainTriggerTimes.getOrDefault(player, 0L) < 200L) return;

            // 0.2% 概率触发疼痛
            if (RANDOM.nextDouble() < 0.002) {
                // The timestamp is recorded only on success, so once off cooldown a roll is made
                // every tick; at 0.2%, a hit comes after about 500 ticks on average.
                lastPainTriggerTimes.put(player, currentTick);
                // nextInt(41) returns 0 to 40, so both ends of the range can occur.
                int duration = 20 + RANDOM.nextInt(41);  // 20-60 ticks（1-3秒）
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
