/*
 * Consumable held for 50 ticks with the bow pose; when the hold completes on the server it grants
 * Dizziness Resistance for 4800 ticks (four minutes), plays a sound at the player and wears one
 * durability point off the stack.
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

public class MeclizineItem extends Item {
    public MeclizineItem(Properties props) { super(props); }

    @Override
    public int m_8105_(ItemStack stack) { return 50; }

    @Override
    public UseAnim m_6164_(ItemStack stack) { return UseAnim.BOW; }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        // Begins the timed use that ends in m_5922_, and the held stack is returned unchanged.
        player.m_6672_(hand);
        return InteractionResultHolder.m_19096_(player.m_21120_(hand));
    }

    @Override
    public ItemStack m_5922_(ItemStack stack, Level level, LivingEntity entity) {
        // Runs only on the server and only for players, so other entities finishing the use get no
        // effect, sound or wear.
        if (!level.f_46443_ && entity instanceof Player player) {
            player.m_7292_(new MobEffectInstance(ModEffects.DIZZINESS_RESISTANCE.get(), 4800, 0));
            level.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(),
                    SoundEvents.f_11911_, SoundSource.PLAYERS, 1.0f, 1.0f);
            // Creative players keep the item undamaged
            if (!player.m_150110_().f_35937_) {
                stack.m_41622_(1, player, p -> p.m_21190_(player.m_7655_()));
            }
        }
        return stack;
    }
}
