package com.selnolix.control.item;

import com.selnolix.control.effect.ModEffects;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;

/**
 * VG-1: Stabilizer. Strips any Fatigue and Pain, then grants VG-1 Boost
 * for 2400 ticks (120 s). 20-tick use, stack 16.
 */
public class LifelineVG1StabilizerItem extends LifelineInjectorItem {

    public LifelineVG1StabilizerItem() {
        super(new Item.Properties(), 20, 16);
    }

    @Override
    protected void applyEffect(Player player) {
        // Fatigue and Pain are stripped before the boost; 2400 ticks is 2 minutes.
        player.m_21195_(ModEffects.FATIGUE.get());
        player.m_21195_(ModEffects.PAIN.get());
        player.m_7292_(new MobEffectInstance(ModEffects.VG1_BOOST.get(), 2400, 0));
    }
}
