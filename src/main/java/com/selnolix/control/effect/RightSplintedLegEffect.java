/*
 * Splinted right-leg fracture effect that leaves all per-call work to AbstractFractureEffect and
 * returns false from m_6584_ for any duration and amplifier.
 */
package com.selnolix.control.effect;

import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

public class RightSplintedLegEffect extends AbstractFractureEffect {

    public RightSplintedLegEffect(MobEffectCategory category, int color) {
        super(category, color);
    }

    @Override
    public void m_6742_(LivingEntity entity, int amplifier) {
        super.m_6742_(entity, amplifier);
    }

    @Override
    public boolean m_6584_(int duration, int amplifier) {
        return false;
    }
}
