/*
 * Defines an injector whose only action adds EPINEPHRINE_BOOST at amplifier 0 for 1200 ticks, one
 * minute at 20 ticks per second.
 */
package com.selnolix.control.item;

import com.selnolix.control.effect.ModEffects;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;

public class LifelineVG4EpinephrineItem extends LifelineInjectorItem {

    public LifelineVG4EpinephrineItem() {
        super(new Item.Properties(), 20, 16);
    }

    @Override
    protected void applyEffect(Player player) {
        player.m_7292_(new MobEffectInstance(ModEffects.EPINEPHRINE_BOOST.get(), 1200, 0));
    }
}
