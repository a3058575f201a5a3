/*
 * Defines an injector that adds VG3_BOOST for 4800 ticks (four minutes) and MobEffects.f_19604_
 * for 100 ticks (five seconds), both at amplifier 0, and removes nothing.
 */
package com.selnolix.control.item;

import com.selnolix.control.effect.ModEffects;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;

public class LifelineVG3BarrierItem extends LifelineInjectorItem {

    public LifelineVG3BarrierItem() {
        super(new Item.Properties(), 20, 16);
    }

    @Override
    protected void applyEffect(Player player) {
        player.m_7292_(new MobEffectInstance(ModEffects.VG3_BOOST.get(), 4800, 0));
        player.m_7292_(new MobEffectInstance(MobEffects.f_19604_, 100, 0));
    }
}
