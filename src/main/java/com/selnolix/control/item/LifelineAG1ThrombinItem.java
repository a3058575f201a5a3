package com.selnolix.control.item;

import com.selnolix.control.effect.ModEffects;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;

/**
 * AG-1 Thrombin: grants Coagulation Boost for 7200 ticks (6 min) plus
 * Hunger for 600 ticks. 20-tick use, stack 16.
 */
public class LifelineAG1ThrombinItem extends LifelineInjectorItem {
    public LifelineAG1ThrombinItem() {
        super(new Item.Properties(), 20, 16);
    }

    @Override
    protected void applyEffect(Player player) {
        // 7200 ticks is 6 minutes at 20 ticks per second.
        player.m_7292_(new MobEffectInstance(ModEffects.COAGULATION_BOOST.get(), 7200, 0));
        // 600 ticks is 30 seconds at level 0, added after the boost.
        player.m_7292_(new MobEffectInstance(MobEffects.f_19612_, 600, 0));
    }
}
