package com.selnolix.control.item;

import com.selnolix.control.effect.ModEffects;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;

/**
 * VG-5 Kelador (shared Lifeline injector).
 *
 * Payload: a short IV fluid effect followed by VG-5 Regeneration.
 */
public class LifelineVG5KeladorItem extends LifelineInjectorItem {

    public LifelineVG5KeladorItem() {
        super(new Item.Properties(), 20, 16);
    }

    @Override
    protected void applyEffect(Player player) {
        // Both effects start together: IV fluid lasts 20 ticks (1 s) and regeneration 600 ticks
        // (30 s), both at amplifier 0.
        player.m_7292_(new MobEffectInstance(ModEffects.IV_FLUID.get(), 20, 0));
        player.m_7292_(new MobEffectInstance(ModEffects.VG5_REGENERATION.get(), 600, 0));
    }
}
