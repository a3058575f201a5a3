/*
 * For players only, each m_6742_ call removes MobEffects.f_19614_ when the player has it, skipping
 * calls where entity.m_9236_().f_46443_ is true; m_6584_ returns true for all inputs.
 */
package com.selnolix.control.effect;

import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

/**
 * Resistance au poison — retire l'effet 'Poison' vanilla des joueurs tant que l'effet est actif.
 */
public class PoisonResistanceEffect extends AbstractResistanceEffect {

    public PoisonResistanceEffect(MobEffectCategory category, int color) {
        super(category, color);
    }

    @Override
    public void m_6742_(LivingEntity entity, int amplifier) {
        if (entity.m_9236_().f_46443_) return;
        if (entity instanceof Player p) {
            // Checking m_21023_ first means m_21195_ is only called when the effect is present.
            if (p.m_21023_(MobEffects.f_19614_)) {
                p.m_21195_(MobEffects.f_19614_);
            }
        }
    }

    @Override
    public boolean m_6584_(int duration, int amplifier) {
        return true;
    }
}
