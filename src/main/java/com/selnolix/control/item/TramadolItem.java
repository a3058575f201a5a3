/*
 * An item that is used over an m_8105_ of 50 with the BOW animation. m_7203_ starts use and
 * returns the held stack. When level.f_46443_ is false, m_5922_ applies three effects to a Player
 * user and plays f_11911_. Unless the f_35937_ flag from m_150110_ is set, it also calls m_41622_
 * with 1.
 */
package com.selnolix.control.item;

import com.selnolix.control.effect.ModEffects;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;

public class TramadolItem extends Item {

    public TramadolItem(Properties properties) {
        super(properties);
    }

    @Override
    public int m_8105_(ItemStack stack) {
        return 50;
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
            // MobEffectInstance takes the duration, then the amplifier. PAIN_SUPPRESSION runs for
            // 4800 at amplifier 0, far longer than the two 200-length effects below.
            player.m_7292_(new MobEffectInstance(ModEffects.PAIN_SUPPRESSION.get(), 4800, 0));
            // Amplifier 4 is the fifth level, since amplifier 0 is the first. The same holds for
            // the next line.
            player.m_7292_(new MobEffectInstance(MobEffects.f_19612_, 200, 4));
            player.m_7292_(new MobEffectInstance(MobEffects.f_19604_, 200, 4));

            level.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(),
                    SoundEvents.f_11911_, SoundSource.PLAYERS, 1.0f, 1.0f);

            if (!player.m_150110_().f_35937_) {
                stack.m_41622_(1, player, wearer -> wearer.m_21190_(player.m_7655_()));
            }
        }
        return stack;
    }
}
