/*
 * Major bleeding variant, passing true as the third argument to AbstractBleedingEffect, where the
 * minor variant passes false.
 */
package com.selnolix.control.effect;

import net.minecraft.world.effect.MobEffectCategory;

/**
 * 严重出血效果
 */
public class MajorBleedingEffect extends AbstractBleedingEffect {

    public MajorBleedingEffect(MobEffectCategory category, int color) {
        super(category, color, true);
    }
}
