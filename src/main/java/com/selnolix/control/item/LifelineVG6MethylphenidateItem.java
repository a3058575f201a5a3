/*
 * Lifeline injector whose applyEffect hook gives the player VG-6 Methylphenidate and Pain
 * Suppression for the same duration.
 */
package com.selnolix.control.item;

import com.selnolix.control.effect.ModEffects;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;

/**
 * VG-6 Methylphenidate (shared Lifeline injector).
 *
 * Payload:
 *   - VG-6 Methylphenidate
 *   - Pain Suppression
 */
public class LifelineVG6MethylphenidateItem extends LifelineInjectorItem {

    public LifelineVG6MethylphenidateItem() {
        super(new Item.Properties(), 20, 16);
    }

    @Override
    protected void applyEffect(Player player) {
        // 2400 ticks is 120 seconds at 20 ticks per second, and amplifier 0 is effect level I.
        player.m_7292_(new MobEffectInstance(ModEffects.VG6_METHYLPHENIDATE.get(), 2400, 0));
        player.m_7292_(new MobEffectInstance(ModEffects.PAIN_SUPPRESSION.get(),    2400, 0));
    }
}
