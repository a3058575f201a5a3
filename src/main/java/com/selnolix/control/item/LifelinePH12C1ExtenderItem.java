/*
 * Defines an injector that extends an active C1_BUFF by 1800 ticks and removes C1_SIDE_EFFECT on
 * every use.
 */
package com.selnolix.control.item;

import com.selnolix.control.effect.ModEffects;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;

public class LifelinePH12C1ExtenderItem extends LifelineInjectorItem {

    public LifelinePH12C1ExtenderItem() {
        super(new Item.Properties(), 20, 16);
    }

    @Override
    protected void applyEffect(Player player) {
        MobEffectInstance existing = player.m_21124_(ModEffects.C1_BUFF.get());
        if (existing != null) {
            // For example, 600 ticks left becomes 2400. The replacement uses amplifier 0 whatever
            // the old amplifier was. With no active C1_BUFF, nothing is extended.
            int newDuration = existing.m_19557_() + 1800;
            player.m_21195_(ModEffects.C1_BUFF.get());
            player.m_7292_(new MobEffectInstance(
                    ModEffects.C1_BUFF.get(), newDuration, 0));
        }
        player.m_21195_(ModEffects.C1_SIDE_EFFECT.get());
    }
}
