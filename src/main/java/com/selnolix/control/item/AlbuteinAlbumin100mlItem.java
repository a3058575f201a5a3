/*
 * IV item whose m_5922_ gives the Player IV_FLUID for 100 ticks at amplifier 1 and
 * COAGULATION_BOOST for 1200 ticks at amplifier 0. It then removes one item with m_41774_(1) and
 * plays the shared f_11970_ sound through playUseSound. m_7203_ only calls m_6672_ and returns the
 * held stack through m_19096_, and the work runs only when pLevel.f_46443_ is false.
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

public class AlbuteinAlbumin100mlItem extends Item {

    public AlbuteinAlbumin100mlItem(Properties pProperties) {
        super(pProperties);
    }

    @Override
    public int m_8105_(ItemStack pStack) {
        // 50 ticks, the same value the pill items annotate as 2.5 seconds.
        return 50;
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
            // Amplifier 1 is one level above the medical kit's IV_FLUID, and 100 ticks is 5
            // seconds. COAGULATION_BOOST's 1200 ticks is one minute.
            player.m_7292_(new MobEffectInstance(ModEffects.IV_FLUID.get(), 100, 1));
            player.m_7292_(new MobEffectInstance(ModEffects.COAGULATION_BOOST.get(), 1200, 0));

            // Removes exactly one item instead of taking an m_41622_ charge as the medical kit
            // does.
            pStack.m_41774_(1);

            this.playUseSound(pLevel, player);
        }

        return pStack;
    }

    protected void playUseSound(Level pLevel, Player pPlayer) {
        pLevel.m_6263_(null, pPlayer.m_20185_(), pPlayer.m_20186_(), pPlayer.m_20189_(),
                SoundEvents.f_11970_,
                SoundSource.PLAYERS, 1.0F, 1.0F);
    }
}
