/*
 * Lifeline injector whose applyEffect hook gives the player Modafinil Focus and a shorter Pain
 * Suppression, both at amplifier 0.
 */
package com.selnolix.control.item;

import com.selnolix.control.effect.ModEffects;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;

/**
 * VG-8 Modafinil-X (shared Lifeline injector).
 *
 * Payload: Modafinil Focus paired with Pain Suppression.
 */
public class LifelineVG8ModafinilXItem extends LifelineInjectorItem {

    public LifelineVG8ModafinilXItem() {
        super(new Item.Properties(), 20, 16);
    }

    @Override
    protected void applyEffect(Player player) {
        // 7200 ticks is six minutes at 20 ticks per second, twice the 3600-tick Pain Suppression
        // below.
        player.m_7292_(new MobEffectInstance(ModEffects.MODAFINIL_FOCUS.get(),  7200, 0));
        player.m_7292_(new MobEffectInstance(ModEffects.PAIN_SUPPRESSION.get(), 3600, 0));
    }
}
