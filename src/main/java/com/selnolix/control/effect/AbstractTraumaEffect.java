/*
 * Base for trauma effects that deal small repeated damage. m_6584_ returns true, so m_6742_ runs
 * on every tick, and on the server it reads ModClothConfig each time and applies the configured
 * damage when the entity's tick count hits the configured interval.
 */
package com.selnolix.control.effect;

import com.selnolix.control.SelnoLix;
import com.selnolix.control.config.ModClothConfig;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

/**
 * 创伤效果抽象基类
 * 持续造成少量伤害。伤害参数从 ClothConfig 读取。
 */
public abstract class AbstractTraumaEffect extends MobEffect {

    public AbstractTraumaEffect(MobEffectCategory category, int color) {
        super(category, color);
    }

    @Override
    public void m_6742_(LivingEntity entity, int amplifier) {
        if (entity.m_9236_().f_46443_) return;

        ModClothConfig config = ModClothConfig.get();

        // This is keyed to the entity's own tick counter, not to when the effect began: with an
        // interval of 20, damage lands on entity ticks 20, 40, 60 and so on.
        if (entity.f_19797_ % config.traumaDamageIntervalTicks == 0) {
            float damagePerTick = config.traumaDamagePerTick;
            entity.m_6469_(entity.m_269291_().m_269425_(), damagePerTick);

            if (config.debugMode) {
                SelnoLix.LOGGER.debug("Trauma dealt {} damage to {}", damagePerTick, entity.m_7755_().getString());
            }
        }
    }

    @Override
    public boolean m_6584_(int duration, int amplifier) {
        return true;
    }
}
