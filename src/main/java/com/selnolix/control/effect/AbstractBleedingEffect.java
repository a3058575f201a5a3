package com.selnolix.control.effect;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

/**
 * Bleeding: one point of damage at a steady pace, every second when major and every two seconds
 * when minor.
 */
public abstract class AbstractBleedingEffect extends MobEffect {

    private final boolean major;

    public AbstractBleedingEffect(MobEffectCategory category, int color, boolean major) {
        super(category, color);
        this.major = major;
    }

    @Override
    public void m_6742_(LivingEntity entity, int amplifier) {
        if (entity.m_9236_().f_46443_) return;

        // Timed from the entity's own f_19797_, as trauma is.
        if (entity.f_19797_ % (major ? 20 : 40) == 0) {
            entity.m_6469_(entity.m_269291_().m_269425_(), 1.0F);
        }
    }

    @Override
    public boolean m_6584_(int duration, int amplifier) {
        return true;
    }
}
