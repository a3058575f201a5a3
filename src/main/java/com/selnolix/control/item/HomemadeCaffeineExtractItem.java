/*
 * Homemade caffeine item whose m_5922_ gives CAFFEINE_BOOST for 3600 ticks and nausea (f_19604_)
 * for 800 ticks, both at amplifier 0. It then plays SoundEvents.f_11911_ and applies one m_41622_
 * charge unless m_150110_().f_35937_ is set. Compared with the caffeine pill, it gives 1200 fewer
 * boost ticks and 200 more nausea ticks, one level lower. Work happens only when pLevel.f_46443_
 * is false and the user is a Player.
 */
package com.selnolix.control.item;

import com.selnolix.control.effect.ModEffects;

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

public class HomemadeCaffeineExtractItem extends Item {

    public HomemadeCaffeineExtractItem(Properties pProperties) {
        super(pProperties);
    }

    @Override
    public int m_8105_(ItemStack pStack) {
        return 50; // 2.5 Sekunden
    }

    @Override
    public UseAnim m_6164_(ItemStack pStack) {
        return UseAnim.BOW;
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level pLevel, Player pPlayer, InteractionHand pHand) {
        pPlayer.m_6672_(pHand);
        return InteractionResultHolder.m_19096_(pPlayer.m_21120_(pHand));
    }

    @Override
    public ItemStack m_5922_(ItemStack pStack, Level pLevel, LivingEntity pEntity) {
        // Effects, sound and charge all sit inside this check, so a call with f_46443_ true or a
        // non-player entity returns pStack untouched.
        if (!pLevel.f_46443_ && pEntity instanceof Player player) {

            // 3 Minuten (3600 Ticks)
            player.m_7292_(new MobEffectInstance(ModEffects.CAFFEINE_BOOST.get(), 3600, 0));

            // 40 Sekunden Übelkeit (800 Ticks)
            player.m_7292_(new MobEffectInstance(MobEffects.f_19604_, 800, 0));

            pLevel.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(),
                    SoundEvents.f_11911_,
                    SoundSource.PLAYERS, 1.0F, 1.0F);

            if (!player.m_150110_().f_35937_) {
                // The callback receives the player and calls m_21190_ with the hand from its
                // m_7655_.
                pStack.m_41622_(1, player, (player1) -> {
                    player1.m_21190_(player1.m_7655_());
                });
            }
        }
        return pStack;
    }
}
