/*
 * Defines an injector whose only action, run through the base m_5922_, adds Infection Resistance
 * at amplifier 0 for 24000 ticks. It removes nothing and keeps the base 20-tick, 16-stack
 * settings.
 */
package com.selnolix.control.item;

import com.selnolix.control.effect.ModEffects;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;

/**
 * AG-4 Ciprofloxacin: grants Infection Resistance for 24000 ticks (20 min).
 * 20-tick use, stack 16.
 */
public class LifelineAG4CiprofloxacinItem extends LifelineInjectorItem {
    public LifelineAG4CiprofloxacinItem() {
        super(new Item.Properties(), 20, 16);
    }

    @Override
    protected void applyEffect(Player player) {
        player.m_7292_(new MobEffectInstance(ModEffects.INFECTION_RESISTANCE.get(), 24000, 0));
    }
}
