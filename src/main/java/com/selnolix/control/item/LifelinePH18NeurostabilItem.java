/*
 * Defines an injector whose only action adds PH18_NEUROSTABIL at amplifier 0 for 3600 ticks, three
 * minutes at 20 ticks per second.
 */
package com.selnolix.control.item;

import com.selnolix.control.effect.ModEffects;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;

public class LifelinePH18NeurostabilItem extends LifelineInjectorItem {

    public LifelinePH18NeurostabilItem() {
        super(new Item.Properties(), 20, 16);
    }

    @Override
    protected void applyEffect(Player player) {
        player.m_7292_(new MobEffectInstance(
                ModEffects.PH18_NEUROSTABIL.get(), 3600, 0));
    }
}
