package com.selnolix.control.item;

import com.selnolix.control.effect.ModEffects;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;

/**
 * AG-2 Tranexamic Acid: strips any Minor or Major Bleeding and grants
 * Coagulation Boost for 1200 ticks (60 s). 20-tick use, stack 16.
 */
public class LifelineAG2TranexamicAcidItem extends LifelineInjectorItem {
    public LifelineAG2TranexamicAcidItem() {
        super(new Item.Properties(), 20, 16);
    }

    @Override
    protected void applyEffect(Player player) {
        // Both bleeding levels are removed with no presence check first.
        player.m_21195_(ModEffects.MINOR_BLEEDING.get());
        player.m_21195_(ModEffects.MAJOR_BLEEDING.get());
        // 1200 ticks is 60 seconds, added after the removals.
        player.m_7292_(new MobEffectInstance(ModEffects.COAGULATION_BOOST.get(), 1200, 0));
    }
}
