/*
 * An item that is used over an m_8105_ of 80 with the BOW animation. m_7203_ reads the hand's
 * stack before m_6672_ and returns it through m_19096_. For a Player, when level.f_46443_ is
 * false, m_5922_ applies IV_FLUID, consumes one item via m_41774_ and plays a sound through
 * playUseSound.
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

public class VoluvenHes500mlItem extends Item {

    public VoluvenHes500mlItem(Properties properties) {
        super(properties);
    }

    @Override
    public int m_8105_(ItemStack stack) {
        return 80;
    }

    @Override
    public UseAnim m_6164_(ItemStack stack) {
        return UseAnim.BOW;
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);
        player.m_6672_(hand);
        return InteractionResultHolder.m_19096_(stack);
    }

    @Override
    public ItemStack m_5922_(ItemStack stack, Level level, LivingEntity entity) {
        if (entity instanceof Player player && !level.f_46443_) {
            // A duration of 240 at amplifier 1: four times the duration and one level higher than
            // the 60 at amplifier 0 that the small kit gives.
            player.m_7292_(new MobEffectInstance(ModEffects.IV_FLUID.get(), 240, 1));

            // Unlike the gauze, there is no f_35937_ check here, so the stack shrinks by one on
            // every completed use.
            stack.m_41774_(1);

            playUseSound(level, player);
        }
        return stack;
    }

    protected void playUseSound(Level level, Player player) {
        level.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(),
                SoundEvents.f_11970_, SoundSource.PLAYERS, 1.0F, 1.0F);
    }
}
