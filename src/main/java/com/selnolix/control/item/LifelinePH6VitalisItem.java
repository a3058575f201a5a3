/*
 * Defines an injector that only adds effects: PH6_REGENERATION and PAIN_SUPPRESSION, both at
 * amplifier 0 for 6000 ticks, so they start and end together. Nothing is removed.
 */
package com.selnolix.control.item;

import com.selnolix.control.effect.ModEffects;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;

/**
 * PH-6: Vitalis — Regeneration and Pain Suppression, each for 6000 ticks
 * (300 s). 20-tick use, stack 16.
 */
public class LifelinePH6VitalisItem extends LifelineInjectorItem {
    public LifelinePH6VitalisItem() {
        super(new Item.Properties(), 20, 16);
    }

    @Override
    protected void applyEffect(Player player) {
        player.m_7292_(new MobEffectInstance(ModEffects.PH6_REGENERATION.get(), 6000, 0));
        player.m_7292_(new MobEffectInstance(ModEffects.PAIN_SUPPRESSION.get(), 6000, 0));
    }
}
