package com.selnolix.control.effect;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

/**
 * Base of the resistance effects, which clear another effect while they last.
 */
public abstract class AbstractResistanceEffect extends MobEffect {

    public AbstractResistanceEffect(MobEffectCategory category, int color) {
        super(category, color);
    }
}
