/*
 * Tourniquet item whose m_5922_ removes one bleeding effect per use, MAJOR_BLEEDING before
 * MINOR_BLEEDING, and plays SoundEvents.f_11970_ when something was removed. It shrinks the stack
 * by one unless m_150110_().f_35937_ is set. Unlike the medical kit, it grants no IV_FLUID and
 * uses m_41774_ instead of m_41622_ charges. Work happens only when pLevel.f_46443_ is false and
 * the user is a Player.
 */
package com.selnolix.control.item;

import com.selnolix.control.effect.ModEffects;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;

public class Cat7TourniquetItem extends Item {

    public Cat7TourniquetItem(Properties pProperties) {
        super(pProperties);
    }

    @Override
    public int m_8105_(ItemStack pStack) {
        return 60; // 3.0 Sekunden
    }

    @Override
    public UseAnim m_6164_(ItemStack pStack) {
        return UseAnim.BOW;
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level pLevel, Player pPlayer, InteractionHand pUsedHand) {
        pPlayer.m_6672_(pUsedHand);
        return InteractionResultHolder.m_19096_(pPlayer.m_21120_(pUsedHand));
    }

    @Override
    public ItemStack m_5922_(ItemStack pStack, Level pLevel, LivingEntity pEntity) {
        if (!pLevel.f_46443_ && pEntity instanceof Player player) {

            // used only decides whether the sound plays; it has no effect on consumption.
            boolean used = false;

            // Priorität: Erst MAJOR_BLEEDING checken, dann MINOR_BLEEDING
            if (player.m_21023_(ModEffects.MAJOR_BLEEDING.get())) {
                player.m_21195_(ModEffects.MAJOR_BLEEDING.get());
                used = true;
            } else if (player.m_21023_(ModEffects.MINOR_BLEEDING.get())) {
                player.m_21195_(ModEffects.MINOR_BLEEDING.get());
                used = true;
            }

            if (used) {
                pLevel.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(),
                        SoundEvents.f_11970_,
                        SoundSource.PLAYERS, 1.0F, 1.0F);
            }

            // Outside the used check, so a use with no bleeding present still costs one item.
            if (!player.m_150110_().f_35937_) {
                pStack.m_41774_(1);
            }
        }
        return pStack;
    }
}
