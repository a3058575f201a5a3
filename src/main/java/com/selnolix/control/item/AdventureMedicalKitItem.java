/*
 * Medical kit item: m_8105_ returns 100 ticks, and m_7203_ only calls m_6672_ on the hand and
 * returns the held stack through m_19096_. All treatment happens in m_5922_, and only when
 * pLevel.f_46443_ is false and the entity is a Player. There it gives IV_FLUID for 60 ticks at
 * amplifier 0 and removes at most one bleeding effect, MAJOR_BLEEDING before MINOR_BLEEDING. The
 * stack takes one m_41622_ charge on every such use, plus one more when a bleeding is removed.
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

public class AdventureMedicalKitItem extends Item {

    public AdventureMedicalKitItem(Properties pProperties) {
        super(pProperties);
    }

    @Override
    public int m_8105_(ItemStack pStack) {
        // 100 ticks is 5 seconds at the 20 ticks per second that the other items' comments imply
        // (50 ticks = 2.5 seconds).
        return 100;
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
            player.m_7292_(new MobEffectInstance(ModEffects.IV_FLUID.get(), 60, 0));

            pStack.m_41622_(1, player, (player1) -> {
                player1.m_21190_(player1.m_7655_());
            });

            // treated starts false, so the MAJOR_BLEEDING check always runs. The flag exists only
            // so the MINOR_BLEEDING check is skipped once MAJOR_BLEEDING was removed. Example: a
            // player with both bleedings loses only MAJOR_BLEEDING on this use, and the stack
            // takes two charges in total.
            boolean treated = false;

            if (!treated && player.m_21023_(ModEffects.MAJOR_BLEEDING.get())) {
                player.m_21195_(ModEffects.MAJOR_BLEEDING.get());
                treated = true;
                pStack.m_41622_(1, player, (player1) -> {
                    player1.m_21190_(player1.m_7655_());
                });
            }

            if (!treated && player.m_21023_(ModEffects.MINOR_BLEEDING.get())) {
                player.m_21195_(ModEffects.MINOR_BLEEDING.get());
                treated = true;
                pStack.m_41622_(1, player, (player1) -> {
                    player1.m_21190_(player1.m_7655_());
                });
            }

            // Plays on every use that reaches this branch, whether or not a bleeding was removed.
            this.playUseSound(pLevel, player);
        }

        return pStack;
    }

    /**
     * Protected, so a subclass can replace the sound. It plays SoundEvents.f_11970_ in
     * SoundSource.PLAYERS from the player's m_20185_, m_20186_ and m_20189_ values, with both
     * float arguments at 1.0F.
     */
    protected void playUseSound(Level pLevel, Player pPlayer) {
        pLevel.m_6263_(null, pPlayer.m_20185_(), pPlayer.m_20186_(), pPlayer.m_20189_(),
                SoundEvents.f_11970_,
                SoundSource.PLAYERS, 1.0F, 1.0F);
    }
}
