/*
 * An Item used in two steps: m_7203_ calls m_6672_ on the hand and returns the held stack via
 * InteractionResultHolder.m_19096_, and m_5922_ applies the treatment when the use ends. For a
 * Player when level.f_46443_ is false, m_5922_ adds IV_FLUID for 80 ticks and PAIN_SUPPRESSION for
 * 2400 ticks. It then removes at most one effect from a fixed list of two bleeding and five trauma
 * effects through m_21195_. The base step makes one m_41622_(1, ...) call and a successful
 * treatment makes one more.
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

public class NarRapidResponseKitItem extends Item {

    public NarRapidResponseKitItem(Properties props) { super(props); }

    /**
     * The value 140 is the same for every stack, and m_6164_ pairs it with the BOW animation.
     */
    @Override public int m_8105_(ItemStack stack) { return 140; }
    @Override public UseAnim m_6164_(ItemStack stack) { return UseAnim.BOW; }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);
        player.m_6672_(hand);
        return InteractionResultHolder.m_19096_(stack);
    }

    @Override
    public ItemStack m_5922_(ItemStack stack, Level level, LivingEntity entity) {
        // Both conditions must hold; otherwise no effect is added, no m_41622_ call is made and no
        // sound plays.
        if (entity instanceof Player player && !level.f_46443_) {
            player.m_7292_(new MobEffectInstance(ModEffects.IV_FLUID.get(), 80, 0));
            stack.m_41622_(1, player, p -> p.m_21190_(player.m_7655_()));
            // Added on every server-side use by a Player, before the treatment chain and whatever
            // it finds. At 20 ticks per second, 2400 ticks is two minutes.
            player.m_7292_(new MobEffectInstance(ModEffects.PAIN_SUPPRESSION.get(), 2400, 0));

            // The treated flag stops the chain at the first match. The order is MAJOR_BLEEDING,
            // MINOR_BLEEDING, then left arm, right arm, left leg, right leg and stomach trauma.
            boolean treated = false;

            if (!treated && player.m_21023_(ModEffects.MAJOR_BLEEDING.get())) {
                player.m_21195_(ModEffects.MAJOR_BLEEDING.get());
                treated = true;
                stack.m_41622_(1, player, p -> p.m_21190_(player.m_7655_()));
            }

            if (!treated && player.m_21023_(ModEffects.MINOR_BLEEDING.get())) {
                player.m_21195_(ModEffects.MINOR_BLEEDING.get());
                treated = true;
                stack.m_41622_(1, player, p -> p.m_21190_(player.m_7655_()));
            }

            // Trauma checks run only when neither bleeding effect is present. Example: a player
            // with RIGHT_ARM_TRAUMA and LEFT_LEG_TRAUMA loses only RIGHT_ARM_TRAUMA on this use.
            if (!treated && player.m_21023_(ModEffects.LEFT_ARM_TRAUMA.get())) {
                player.m_21195_(ModEffects.LEFT_ARM_TRAUMA.get());
                treated = true;
                stack.m_41622_(1, player, p -> p.m_21190_(player.m_7655_()));
            }

            if (!treated && player.m_21023_(ModEffects.RIGHT_ARM_TRAUMA.get())) {
                player.m_21195_(ModEffects.RIGHT_ARM_TRAUMA.get());
                treated = true;
                stack.m_41622_(1, player, p -> p.m_21190_(player.m_7655_()));
            }

            if (!treated && player.m_21023_(ModEffects.LEFT_LEG_TRAUMA.get())) {
                player.m_21195_(ModEffects.LEFT_LEG_TRAUMA.get());
                treated = true;
                stack.m_41622_(1, player, p -> p.m_21190_(player.m_7655_()));
            }

            if (!treated && player.m_21023_(ModEffects.RIGHT_LEG_TRAUMA.get())) {
                player.m_21195_(ModEffects.RIGHT_LEG_TRAUMA.get());
                treated = true;
                stack.m_41622_(1, player, p -> p.m_21190_(player.m_7655_()));
            }

            if (!treated && player.m_21023_(ModEffects.STOMACH_TRAUMA.get())) {
                player.m_21195_(ModEffects.STOMACH_TRAUMA.get());
                treated = true;
                stack.m_41622_(1, player, p -> p.m_21190_(player.m_7655_()));
            }

            // Plays after the chain, whether or not an effect was removed.
            playUseSound(level, player);
        }
        // Returns the same stack that was passed in, after any m_41622_ calls made on it above.
        return stack;
    }

    protected void playUseSound(Level level, Player player) {
        level.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(), SoundEvents.f_11970_, SoundSource.PLAYERS, 1.0F, 1.0F);
    }
}
