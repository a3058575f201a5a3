/*
 * Defines an injector whose applyEffect runs both removals before both additions. After a use,
 * DIZZINESS is gone while DIZZINESS_RESISTANCE is active.
 */
package com.selnolix.control.item;

import com.selnolix.control.effect.ModEffects;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;

/**
 * PH-3: Clarity — cancels nausea and dizziness, then grants 280 s
 * (Dizziness Resistance 5600 + Pain Suppression 5600). 20-tick use,
 * stack 16.
 */
public class LifelinePH3ClarityItem extends LifelineInjectorItem {
    public LifelinePH3ClarityItem() {
        super(new Item.Properties(), 20, 16);
    }

    @Override
    protected void applyEffect(Player player) {
        player.m_21195_(ModEffects.DIZZINESS.get());
        player.m_21195_(MobEffects.f_19604_);
        // Both added effects share 5600 ticks and amplifier 0, and they are added in the same
        // call, so they expire together.
        player.m_7292_(new MobEffectInstance(ModEffects.DIZZINESS_RESISTANCE.get(), 5600, 0));
        player.m_7292_(new MobEffectInstance(ModEffects.PAIN_SUPPRESSION.get(), 5600, 0));
    }
}
