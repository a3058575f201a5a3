/*
 * An Item used in two steps: m_7203_ calls m_6672_ and returns the held stack through
 * InteractionResultHolder.m_19096_, and m_5922_ applies the effect when the use ends. For a Player
 * when level.f_46443_ is false, m_5922_ adds IV_FLUID for 220 ticks at amplifier 1. It passes each
 * bleeding effect present to m_21195_, then calls m_41774_(1) on the stack and plays a sound.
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

public class OctaplasPlasma200mlItem extends Item {

    public OctaplasPlasma200mlItem(Properties props) { super(props); }

    @Override
    public int m_8105_(ItemStack stack) { return 80; }

    @Override
    public UseAnim m_6164_(ItemStack stack) { return UseAnim.BOW; }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);
        player.m_6672_(hand);
        return InteractionResultHolder.m_19096_(stack);
    }

    @Override
    public ItemStack m_5922_(ItemStack stack, Level level, LivingEntity entity) {
        if (entity instanceof Player player && !level.f_46443_) {
            // Amplifier 1 is one level above the amplifier 0 used in the other IV_FLUID effects
            // shown here.
            player.m_7292_(new MobEffectInstance(ModEffects.IV_FLUID.get(), 220, 1));

            // These two checks are independent and use no treated flag, so a player with both
            // bleeding effects has both removed in one use.
            if (player.m_21023_(ModEffects.MINOR_BLEEDING.get())) {
                player.m_21195_(ModEffects.MINOR_BLEEDING.get());
            }

            if (player.m_21023_(ModEffects.MAJOR_BLEEDING.get())) {
                player.m_21195_(ModEffects.MAJOR_BLEEDING.get());
            }

            // Called whether or not any bleeding effect was present.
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
