/*
 * Defines an injector that adds PH16_REGENERATION, COAGULATION_BOOST and PH16_HEAL_EFFECT, each
 * for 6000 ticks (five minutes at 20 ticks per second) at amplifier 0. It removes nothing.
 */
package com.selnolix.control.item;

import com.selnolix.control.effect.ModEffects;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;

public class LifelinePH16XenodyneItem extends LifelineInjectorItem {

    public LifelinePH16XenodyneItem() {
        super(new Item.Properties(), 20, 16);
    }

    @Override
    protected void applyEffect(Player player) {
        player.m_7292_(new MobEffectInstance(
                ModEffects.PH16_REGENERATION.get(), 6000, 0));

        player.m_7292_(new MobEffectInstance(
                ModEffects.COAGULATION_BOOST.get(), 6000, 0));

        player.m_7292_(new MobEffectInstance(
                ModEffects.PH16_HEAL_EFFECT.get(), 6000, 0));
    }
}
