/*
 * Minor bleeding variant, passing false as the third argument to AbstractBleedingEffect, where the
 * major variant passes true.
 */
package com.selnolix.control.effect;

import net.minecraft.world.effect.MobEffectCategory;

/** 轻微出血效果 */
public class MinorBleedingEffect extends AbstractBleedingEffect {

    public MinorBleedingEffect(MobEffectCategory category, int color) {
        super(category, color, false);
    }
}
