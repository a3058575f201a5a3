/*
 * Defines an injector that grants PH11_REGENERATION for 100 ticks and C1_BUFF for 2400 ticks on
 * every use. It then rolls for an outcome that may add C1_SIDE_EFFECT for 6000 ticks and may also
 * pass 999 to m_6469_.
 */
package com.selnolix.control.item;

import com.selnolix.control.effect.ModEffects;

import java.util.Random;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;

public class LifelinePH11C1CompoundItem extends LifelineInjectorItem {

    /**
     * One static generator is shared by every use and is not drawn from the level.
     */
    private static final Random RANDOM = new Random();

    public LifelinePH11C1CompoundItem() {
        super(new Item.Properties(), 20, 16);
    }

    @Override
    protected void applyEffect(Player player) {
        player.m_7292_(new MobEffectInstance(
                ModEffects.PH11_REGENERATION.get(), 100, 0));

        player.m_7292_(new MobEffectInstance(
                ModEffects.C1_BUFF.get(), 2400, 0));

        // 65%: side effect; 15%: nothing; 20%: lethal damage plus side effect
        int roll = RANDOM.nextInt(100);
        // nextInt(100) yields 0 to 99. For example, a roll of 72 lies between 65 and 79, so it
        // adds nothing.
        if (roll < 65) {
            player.m_7292_(new MobEffectInstance(
                    ModEffects.C1_SIDE_EFFECT.get(), 6000, 0));
        } else if (roll >= 80) {
            // The 999 call runs before the side effect is added.
            player.m_6469_(player.m_269291_().m_269425_(), 999);
            player.m_7292_(new MobEffectInstance(
                    ModEffects.C1_SIDE_EFFECT.get(), 6000, 0));
        }
    }
}
