package com.selnolix.control.item;

import com.selnolix.control.effect.ModEffects;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;

/**
 * AG-3 Morphine: Pain Suppression for 9600 ticks (8 min) plus strong
 * Nausea for 200 ticks. 20-tick use, stack 16.
 */
public class LifelineAG3MorphineItem extends LifelineInjectorItem {
    public LifelineAG3MorphineItem() {
        super(new Item.Properties(), 20, 16);
    }

    @Override
    protected void applyEffect(Player player) {
        // 9600 ticks is 8 minutes at level 0.
        player.m_7292_(new MobEffectInstance(ModEffects.PAIN_SUPPRESSION.get(), 9600, 0));
        // Amplifier 9 is level X, the strong dose; 200 ticks is 10 seconds.
        player.m_7292_(new MobEffectInstance(MobEffects.f_19604_, 200, 9));
    }
}
