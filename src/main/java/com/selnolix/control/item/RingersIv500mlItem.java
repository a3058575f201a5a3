/*
 * An Item used in two steps: m_7203_ calls m_6672_ on the hand and returns the held stack via
 * InteractionResultHolder.m_19096_, and m_5922_ acts when the use ends. For a Player when
 * level.f_46443_ is false, m_5922_ adds IV_FLUID, calls m_41774_(1) on the stack and plays a
 * sound.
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

public class RingersIv500mlItem extends Item {

    public RingersIv500mlItem(Properties props) { super(props); }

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
            // 400 ticks is 20 seconds at 20 ticks per second, the longest IV_FLUID duration among
            // these items; the amplifier stays 0.
            player.m_7292_(new MobEffectInstance(ModEffects.IV_FLUID.get(), 400, 0));
            // Runs on every server-side use by a Player, with no condition on the player.
            stack.m_41774_(1);
            playUseSound(level, player);
        }
        // When the use ran on the client or by an entity that is not a Player, the stack is
        // returned unchanged.
        return stack;
    }

    protected void playUseSound(Level level, Player player) {
        level.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(),
                SoundEvents.f_11970_, SoundSource.PLAYERS, 1.0F, 1.0F);
    }
}
