/*
 * Defines a 60-tick, bow-animated item that, on the server side for a player, removes one bleeding
 * effect per use, Major Bleeding before Minor. A sound plays only when an effect was removed, but
 * the stack still loses one item unless f_35937_ is set.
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

public class IsraeliBandageItem extends Item {

    public IsraeliBandageItem(Properties properties) {
        super(properties);
    }

    @Override
    public int m_8105_(ItemStack stack) {
        return 60;
    }

    @Override
    public UseAnim m_6164_(ItemStack stack) {
        return UseAnim.BOW;
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player,
                                                        InteractionHand hand) {
        player.m_6672_(hand);
        return InteractionResultHolder.m_19096_(player.m_21120_(hand));
    }

    @Override
    public ItemStack m_5922_(ItemStack stack, Level level, LivingEntity entity) {
        if (!level.f_46443_ && entity instanceof Player player) {
            boolean used = false;
            // The else-if lets the bandage clear at most one effect. With both bleedings active,
            // the first use removes Major, and a second use is needed for Minor.
            if (player.m_21023_(ModEffects.MAJOR_BLEEDING.get())) {
                player.m_21195_(ModEffects.MAJOR_BLEEDING.get());
                used = true;
            } else if (player.m_21023_(ModEffects.MINOR_BLEEDING.get())) {
                player.m_21195_(ModEffects.MINOR_BLEEDING.get());
                used = true;
            }

            // used stays false when neither bleeding is present, so that case plays no sound.
            if (used) {
                level.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(),
                        SoundEvents.f_11970_, SoundSource.PLAYERS, 1.0F, 1.0F);
            }
            // Consumption does not depend on used, so applying the bandage with no bleeding still
            // costs an item.
            if (!player.m_150110_().f_35937_) {
                stack.m_41774_(1);
            }
        }
        return stack;
    }
}
