/*
 * Defines an injector whose only action adds FAMEXIN_RESISTANCE at amplifier 0 for 6000 ticks,
 * five minutes at 20 ticks per second.
 */
package com.selnolix.control.item;

import com.selnolix.control.effect.ModEffects;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;

public class LifelineVG2FamexinItem extends LifelineInjectorItem {

    public LifelineVG2FamexinItem() {
        super(new Item.Properties(), 20, 16);
    }

    @Override
    protected void applyEffect(Player player) {
        player.m_7292_(new MobEffectInstance(ModEffects.FAMEXIN_RESISTANCE.get(), 6000, 0));
    }
}
