package com.selnolix.control.effect;

import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

/**
 * Effect potion Modafinil Focus.
 * Pas d'autre effet (pas de vitesse/régen).
 */
public class ModafinilFocusEffect extends AbstractStimulantEffect {

    public ModafinilFocusEffect(MobEffectCategory category, int color) {
        // Passes 0 as the third AbstractStimulantEffect argument.
        super(category, color, 0);
    }

    /**
     * Replaces the inherited m_6742_ without calling super.
     */
    @Override
    public void m_6742_(LivingEntity entity, int amplifier) {
        // no-op
    }

    /**
     * Returns false for every duration and amplifier.
     */
    @Override
    public boolean m_6584_(int duration, int amplifier) { return false; }
}
