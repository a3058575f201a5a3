/*
 * Cast tape item whose m_5922_ removes one fracture or splint effect per use. It checks the left
 * arm, right arm, left leg and right leg fractures first, then the four splinted effects in the
 * same limb order. The f_11970_ sound plays only when an effect was removed, but the stack shrinks
 * by one either way unless m_150110_().f_35937_ is set. The branch runs only when pLevel.f_46443_
 * is false and the user is a Player; m_7203_ just calls m_6672_ and returns the held stack through
 * m_19096_.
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

public class CastTapeItem extends Item {

    public CastTapeItem(Properties pProperties) {
        super(pProperties);
    }

    @Override
    public int m_8105_(ItemStack pStack) {
        // 100 ticks, 5 seconds at the 20 ticks per second that the other items' comments imply.
        return 100;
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
            // healed records whether any branch matched; it only gates the sound below.
            boolean healed = false;

            // The else-if chain stops at the first effect present, and every fracture is checked
            // before any splinted effect. Example: with LEFT_LEG_FRACTURE and RIGHT_SPLINTED_ARM
            // both active, only LEFT_LEG_FRACTURE is removed now, and a second use removes
            // RIGHT_SPLINTED_ARM.
            if (player.m_21023_(ModEffects.LEFT_ARM_FRACTURE.get())) {
                player.m_21195_(ModEffects.LEFT_ARM_FRACTURE.get());
                healed = true;
            } else if (player.m_21023_(ModEffects.RIGHT_ARM_FRACTURE.get())) {
                player.m_21195_(ModEffects.RIGHT_ARM_FRACTURE.get());
                healed = true;
            } else if (player.m_21023_(ModEffects.LEFT_LEG_FRACTURE.get())) {
                player.m_21195_(ModEffects.LEFT_LEG_FRACTURE.get());
                healed = true;
            } else if (player.m_21023_(ModEffects.RIGHT_LEG_FRACTURE.get())) {
                player.m_21195_(ModEffects.RIGHT_LEG_FRACTURE.get());
                healed = true;
            } else if (player.m_21023_(ModEffects.LEFT_SPLINTED_ARM.get())) {
                player.m_21195_(ModEffects.LEFT_SPLINTED_ARM.get());
                healed = true;
            } else if (player.m_21023_(ModEffects.RIGHT_SPLINTED_ARM.get())) {
                player.m_21195_(ModEffects.RIGHT_SPLINTED_ARM.get());
                healed = true;
            } else if (player.m_21023_(ModEffects.LEFT_SPLINTED_LEG.get())) {
                player.m_21195_(ModEffects.LEFT_SPLINTED_LEG.get());
                healed = true;
            } else if (player.m_21023_(ModEffects.RIGHT_SPLINTED_LEG.get())) {
                player.m_21195_(ModEffects.RIGHT_SPLINTED_LEG.get());
                healed = true;
            }

            if (healed) {
                pLevel.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(),
                        SoundEvents.f_11970_,
                        SoundSource.PLAYERS, 1.0F, 1.0F);
            }

            // This sits outside the healed check, so a use with no matching effect still costs one
            // item.
            if (!player.m_150110_().f_35937_) {
                pStack.m_41774_(1);
            }
        }
        return pStack;
    }
}
