/*
 * Periodically strips minor bleeding from a player on the server. On each tick it reads the
 * interval from ModClothConfig, and when the player's tick count is a multiple of that interval it
 * removes MINOR_BLEEDING if present.
 */
package com.selnolix.control.effect;

import com.selnolix.control.SelnoLix;
import com.selnolix.control.config.ModClothConfig;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

/**
 * 止血药粉效果
 * 周期性清除轻微出血效果。间隔从 ClothConfig 读取。
 */
public class CoagulationBoostEffect extends MobEffect {

    public CoagulationBoostEffect(MobEffectCategory category, int color) {
        super(category, color);
    }

    @Override
    public void m_6742_(LivingEntity entity, int amplifier) {
        if (entity.m_9236_().f_46443_) return;

        // Non-player entities are ignored, so the effect does nothing for mobs.
        if (entity instanceof Player player) {
            ModClothConfig config = ModClothConfig.get();
            int interval = config.coagulationClearIntervalTicks;
            // A zero or negative configured interval falls back to 200 ticks, which also keeps the
            // modulo below from dividing by zero.
            if (interval <= 0) interval = 200;

            // Uses the player's own tick count, so the first clear can come up to a full interval
            // after the effect starts, and bleeding gained between clears stays until the next
            // multiple.
            if (player.f_19797_ % interval == 0) {
                if (player.m_21023_(ModEffects.MINOR_BLEEDING.get())) {
                    player.m_21195_(ModEffects.MINOR_BLEEDING.get());
                    if (config.debugMode) {
                        SelnoLix.LOGGER.debug("凝血增强清除了所有轻微出血效果");
                    }
                }
            }
        }
    }

    @Override
    public boolean m_6584_(int duration, int amplifier) {
        return true;
    }
}
