/*
 * Defines an injector that runs additions and removals in one fixed order, with no conditions,
 * through the base use flow.
 */
package com.selnolix.control.item;

import com.selnolix.control.effect.ModEffects;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;

/**
 * PH-5: Newtype Hemogen — 180 s (Regeneration 3600 + Coagulation 3600),
 * strips Minor/Major Bleeding, grants 180-s Poison Resistance and 10 s
 * of Hunger III. 20-tick use, stack 16.
 */
public class LifelinePH5NewtypeHemogenItem extends LifelineInjectorItem {
    public LifelinePH5NewtypeHemogenItem() {
        super(new Item.Properties(), 20, 16);
    }

    @Override
    protected void applyEffect(Player player) {
        player.m_7292_(new MobEffectInstance(ModEffects.PH5_REGENERATION.get(), 3600, 0));
        // The two bleeding removals run unconditionally between the regeneration and coagulation
        // additions.
        player.m_21195_(ModEffects.MINOR_BLEEDING.get());
        player.m_21195_(ModEffects.MAJOR_BLEEDING.get());
        player.m_7292_(new MobEffectInstance(ModEffects.COAGULATION_BOOST.get(), 3600, 0));
        player.m_7292_(new MobEffectInstance(ModEffects.POISON_RESISTANCE.get(), 3600, 0));
        // Amplifier 2 is level III. 200 ticks is ten seconds, far shorter than the 3600-tick
        // effects above.
        player.m_7292_(new MobEffectInstance(MobEffects.f_19612_, 200, 2));
    }
}
