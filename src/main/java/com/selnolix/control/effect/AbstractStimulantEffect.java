package com.selnolix.control.effect;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

/**
 * Base of the stimulant effects; it keeps the value it is given.
 */
public abstract class AbstractStimulantEffect extends MobEffect {

    protected final int value;

    public AbstractStimulantEffect(MobEffectCategory category, int color, int value) {
        super(category, color);
        this.value = value;
    }
}
