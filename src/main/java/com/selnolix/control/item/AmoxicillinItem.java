/*
 * Antibiotic item whose m_5922_ grants INFECTION_RESISTANCE for 4800 ticks at amplifier 0, only
 * when pLevel.f_46443_ is false and the user is a Player. It then plays SoundEvents.f_11911_, the
 * sound the other pill items share. It removes one item unless the player's m_150110_().f_35937_
 * flag is set. m_7203_ calls m_6672_ before reading the held stack for m_19096_.
 */
package com.selnolix.control.item;

import com.selnolix.control.effect.ModEffects;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;

public class AmoxicillinItem extends Item {

    public AmoxicillinItem(Properties pProperties) {
        super(pProperties);
    }

    @Override
    public int m_8105_(ItemStack pStack) {
        return 50; // 2.5 Sek
    }

    @Override
    public UseAnim m_6164_(ItemStack pStack) {
        return UseAnim.BOW;
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level pLevel, Player pPlayer, InteractionHand pHand) {
        pPlayer.m_6672_(pHand);
        return InteractionResultHolder.m_19096_(pPlayer.m_21120_(pHand));
    }

    @Override
    public ItemStack m_5922_(ItemStack pStack, Level pLevel, LivingEntity pEntity) {
        // Both conditions must hold; otherwise the stack is returned with no effect, sound or
        // count change.
        if (!pLevel.f_46443_ && pEntity instanceof Player player) {

            // Antibiotika-Schutz Effekt (4 Min = 4800 Ticks)
            player.m_7292_(new MobEffectInstance(ModEffects.INFECTION_RESISTANCE.get(), 4800, 0));

            // Played before the stack is touched, so the sound does not depend on whether an item
            // is removed.
            pLevel.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(),
                    SoundEvents.f_11911_, SoundSource.PLAYERS, 1.0F, 1.0F);

            // When f_35937_ is true the count stays the same; otherwise m_41774_(1) removes one
            // item.
            if (!player.m_150110_().f_35937_) {
                pStack.m_41774_(1);
            }
        }

        return pStack;
    }
}
