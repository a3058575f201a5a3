package com.selnolix.control.item;

import com.selnolix.control.effect.ModEffects;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;

/**
 * PH-1: Atropine — refreshes Poison Resistance and grants Infection
 * Resistance, both for 6000 ticks (300 s). 20-tick use, stack 16.
 */
public class LifelinePH1AtropineItem extends LifelineInjectorItem {
    public LifelinePH1AtropineItem() {
        super(new Item.Properties(), 20, 16);
    }

    @Override
    protected void applyEffect(Player player) {
        // Removing first resets Poison Resistance to exactly 6000 ticks, 5 minutes, even if a
        // longer one was active.
        player.m_21195_(ModEffects.POISON_RESISTANCE.get());
        player.m_7292_(new MobEffectInstance(ModEffects.POISON_RESISTANCE.get(), 6000, 0));
        player.m_7292_(new MobEffectInstance(ModEffects.INFECTION_RESISTANCE.get(), 6000, 0));
    }
}
