/*
 * Provides the shared use flow for injector items. m_7203_ calls m_6672_ and returns the held
 * stack. On the server side for a player, m_5922_ runs the subclass's applyEffect, then
 * playUseSound, then removes one item unless f_35937_ is set. Subclasses supply only applyEffect
 * and the constructor values.
 */
package com.selnolix.control.item;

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

public abstract class LifelineInjectorItem extends Item {

    protected final int useDuration;
    protected final int maxStackSize;

    /**
     * maxStackSize is passed to m_41487_ on the properties before super receives them, and it is
     * also kept in a field. m_8105_ returns useDuration for every stack.
     */
    public LifelineInjectorItem(Properties properties, int useDuration, int maxStackSize) {
        super(properties.m_41487_(maxStackSize));
        this.useDuration = useDuration;
        this.maxStackSize = maxStackSize;
    }

    @Override
    public int m_8105_(ItemStack stack) {
        return useDuration;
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
        if (!level.f_46443_ && entity instanceof Player player) {
            // The order is fixed: effects first, then the sound, then the item removal. Overriding
            // applyEffect alone cannot skip the sound or the removal.
            applyEffect(player);
            playUseSound(level, player);
            if (!player.m_150110_().f_35937_) {
                stack.m_41774_(1);
            }
        }
        return stack;
    }

    /**
     * This is called only on the server side and only with a Player. Implementations should not
     * shrink the stack themselves, since m_5922_ already removes one item.
     */
    protected abstract void applyEffect(Player player);

    protected void playUseSound(Level level, Player player) {
        level.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(),
                SoundEvents.f_11970_, SoundSource.PLAYERS, 1.0F, 1.0F);
    }
}
