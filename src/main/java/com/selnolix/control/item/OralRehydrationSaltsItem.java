/*
 * An Item used in two steps: m_7203_ calls m_6672_ on the hand and returns the held stack via
 * InteractionResultHolder.m_19096_, and m_5922_ acts when the use ends. For a Player when
 * level.f_46443_ is false, m_5922_ adds MobEffects.f_19605_ for 100 ticks and plays
 * SoundEvents.f_11911_.
 */
package com.selnolix.control.item;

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

public class OralRehydrationSaltsItem extends Item {

    public OralRehydrationSaltsItem(Properties props) { super(props); }

    @Override public int m_8105_(ItemStack stack) { return 60; }
    @Override public UseAnim m_6164_(ItemStack stack) { return UseAnim.BOW; }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        player.m_6672_(hand);
        return InteractionResultHolder.m_19096_(player.m_21120_(hand));
    }

    @Override
    public ItemStack m_5922_(ItemStack stack, Level level, LivingEntity entity) {
        if (!level.f_46443_ && entity instanceof Player player) {
            player.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 100, 0));
            level.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(),
                    SoundEvents.f_11911_, SoundSource.PLAYERS, 1.0F, 1.0F);

            // m_41774_(1) is skipped only when the player's m_150110_().f_35937_ is true; every
            // other server-side use calls it.
            if (!player.m_150110_().f_35937_) {
                stack.m_41774_(1);
            }
        }
        // On the client side the stack is returned as given, with no effect, sound or count
        // change.
        return stack;
    }
}
