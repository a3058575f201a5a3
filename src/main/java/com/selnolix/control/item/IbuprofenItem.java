/*
 * Defines a bow-animated item that, on the server side for a player, grants Pain Suppression,
 * plays a sound at the player and calls m_41622_ on the stack. m_7203_ only calls m_6672_ and
 * hands back the held stack. The effect, the sound and the cost to the stack all happen in
 * m_5922_.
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

public class IbuprofenItem extends Item {

    public IbuprofenItem(Properties properties) {
        super(properties);
    }

    @Override
    public int m_8105_(ItemStack stack) {
        // Returns the same 50 for any stack and ignores its contents.
        return 50;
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
    public ItemStack m_5922_(ItemStack stack, Level level,
                              LivingEntity entity) {
        // Nothing happens when level.f_46443_ is true or the entity is not a Player, and the stack
        // comes back unchanged in both cases.
        if (!level.f_46443_ && entity instanceof Player player) {
            // 3 * 60 * 20 = 3600 ticks, which is three minutes at 20 ticks per second, at
            // amplifier 0.
            player.m_7292_(new MobEffectInstance(
                ModEffects.PAIN_SUPPRESSION.get(),
                3 * 60 * 20,
                0
            ));
            level.m_6263_(null, player.m_20185_(), player.m_20186_(),
                          player.m_20189_(), SoundEvents.f_11911_,
                          SoundSource.PLAYERS, 1.0F, 1.0F);
            // When f_35937_ is true the stack is left alone. Otherwise m_41622_ gets 1, and its
            // callback passes the hand from m_7655_ to m_21190_.
            if (!player.m_150110_().f_35937_) {
                stack.m_41622_(1, player,
                               user -> user.m_21190_(player.m_7655_()));
            }
        }
        return stack;
    }
}
