/*
 * Suture item whose m_5922_ removes one trauma effect per use, stopping at the first one present.
 * It checks left arm, right arm, left leg, right leg, then stomach. It plays SoundEvents.f_11970_
 * only when an effect was removed, but shrinks the stack by one whenever m_150110_().f_35937_ is
 * false, matched or not. The branch runs only when pLevel.f_46443_ is false and the user is a
 * Player.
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

public class DrStitchSutureItem extends Item {

    public DrStitchSutureItem(Properties pProperties) {
        super(pProperties);
    }

    @Override
    public int m_8105_(ItemStack pStack) {
        // 160 ticks, the longest use among these items.
        return 160; // 8.0 Sekunden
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
        if (!pLevel.f_46443_ && pEntity instanceof Player player) {
            // healed gates only the sound; the consumption step below ignores it.
            boolean healed = false;

            // Nur ein Trauma pro Anwendung, in fester Reihenfolge
            if (player.m_21023_(ModEffects.LEFT_ARM_TRAUMA.get())) {
                player.m_21195_(ModEffects.LEFT_ARM_TRAUMA.get());
                healed = true;
            } else if (player.m_21023_(ModEffects.RIGHT_ARM_TRAUMA.get())) {
                player.m_21195_(ModEffects.RIGHT_ARM_TRAUMA.get());
                healed = true;
            } else if (player.m_21023_(ModEffects.LEFT_LEG_TRAUMA.get())) {
                player.m_21195_(ModEffects.LEFT_LEG_TRAUMA.get());
                healed = true;
            } else if (player.m_21023_(ModEffects.RIGHT_LEG_TRAUMA.get())) {
                player.m_21195_(ModEffects.RIGHT_LEG_TRAUMA.get());
                healed = true;
            } else if (player.m_21023_(ModEffects.STOMACH_TRAUMA.get())) {
                player.m_21195_(ModEffects.STOMACH_TRAUMA.get());
                healed = true;
            }

            if (healed) {
                pLevel.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(),
                        SoundEvents.f_11970_,
                        SoundSource.PLAYERS, 1.0F, 1.0F);
            }

            // A use with no trauma present still removes one item for a player without the
            // f_35937_ flag.
            if (!player.m_150110_().f_35937_) {
                pStack.m_41774_(1);
            }
        }
        return pStack;
    }
}
