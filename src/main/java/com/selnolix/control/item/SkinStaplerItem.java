/*
 * An item that is used over an m_8105_ of 140 with the BOW animation. m_7203_ calls m_6672_ on the
 * hand and hands that hand's stack back through m_19096_, and m_5922_ then applies the result. In
 * m_5922_, only when level.f_46443_ is false and the user is a Player, the first of five trauma
 * effects that m_21023_ reports is passed to m_21195_, so one use clears at most one. Only when an
 * effect was cleared does the stack take m_41622_ with 1 and a sound play.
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

public class SkinStaplerItem extends Item {

    public SkinStaplerItem(Properties properties) {
        super(properties);
    }

    @Override
    public int m_8105_(ItemStack stack) {
        return 140;
    }

    @Override
    public UseAnim m_6164_(ItemStack stack) {
        return UseAnim.BOW;
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        player.m_6672_(hand);
        return InteractionResultHolder.m_19096_(player.m_21120_(hand));
    }

    @Override
    public ItemStack m_5922_(ItemStack stack, Level level, LivingEntity entity) {
        if (!level.f_46443_ && entity instanceof Player player) {
            // Records whether any branch fired. The chain is an else-if, so with both
            // LEFT_ARM_TRAUMA and STOMACH_TRAUMA present only the arm one is handled, and a second
            // use is needed for the stomach.
            boolean healed = false;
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
                // The lambda passes player.m_7655_(), read when the callback runs, to m_21190_ on
                // the wearer instead of using the hand given to m_7203_.
                stack.m_41622_(1, player, wearer -> wearer.m_21190_(player.m_7655_()));
                level.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(),
                        SoundEvents.f_11970_, SoundSource.PLAYERS, 1.0f, 1.0f);
            }
        }
        return stack;
    }
}
