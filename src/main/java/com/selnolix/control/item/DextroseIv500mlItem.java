/*
 * Dextrose IV item whose m_5922_ gives the Player IV_FLUID for 120 ticks at amplifier 0 and passes
 * 8 and 0.6F to m_38707_ on the player's m_36324_(). It then removes one item with m_41774_(1) and
 * calls playUseSound. These steps run only when pLevel.f_46443_ is false and the entity is a
 * Player. m_7203_ reads the held stack, calls m_6672_ and returns the stack through m_19096_.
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

public class DextroseIv500mlItem extends Item {

    public DextroseIv500mlItem(Properties pProperties) {
        super(pProperties);
    }

    @Override
    public int m_8105_(ItemStack pStack) {
        // 80 ticks, 4 seconds at the 20 ticks per second that the other items' comments imply.
        return 80;
    }

    @Override
    public UseAnim m_6164_(ItemStack pStack) {
        return UseAnim.BOW;
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level pLevel, Player pPlayer, InteractionHand pUsedHand) {
        ItemStack itemstack = pPlayer.m_21120_(pUsedHand);
        pPlayer.m_6672_(pUsedHand);
        return InteractionResultHolder.m_19096_(itemstack);
    }

    @Override
    public ItemStack m_5922_(ItemStack pStack, Level pLevel, LivingEntity pEntityLiving) {
        if (pEntityLiving instanceof Player player && !pLevel.f_46443_) {
            // 120 ticks is 6 seconds. That is longer than the medical kit's 60 and the albumin's
            // 100, but at amplifier 0.
            player.m_7292_(new MobEffectInstance(ModEffects.IV_FLUID.get(), 120, 0));
            player.m_36324_().m_38707_(8, 0.6F);
            pStack.m_41774_(1);
            this.playUseSound(pLevel, player);
        }
        return pStack;
    }

    /**
     * Protected, so a subclass can change the sound. It plays f_11970_ in SoundSource.PLAYERS with
     * both float arguments at 1.0F.
     */
    protected void playUseSound(Level pLevel, Player pPlayer) {
        pLevel.m_6263_(null, pPlayer.m_20185_(), pPlayer.m_20186_(), pPlayer.m_20189_(),
                SoundEvents.f_11970_,
                SoundSource.PLAYERS, 1.0F, 1.0F);
    }
}
