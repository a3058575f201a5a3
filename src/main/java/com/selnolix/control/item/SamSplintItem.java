/*
 * An Item used in two steps: m_7203_ calls m_6672_ and returns the held stack via
 * InteractionResultHolder.m_19096_, and m_5922_ swaps a fracture for a splint when the use ends.
 * The four fracture effects are checked in the order left arm, right arm, left leg, right leg. The
 * first one present is passed to m_21195_ and replaced by its matching SPLINTED effect.
 * applyDamageAndSound then makes one m_41622_(1, ...) call and plays the sound; with no fracture
 * nothing happens.
 */
package com.selnolix.control.item;

import com.selnolix.control.config.ModClothConfig;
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

public class SamSplintItem extends Item {

    public SamSplintItem(Properties props) { super(props); }

    @Override public int m_8105_(ItemStack stack) { return 80; }
    @Override public UseAnim m_6164_(ItemStack stack) { return UseAnim.BOW; }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        player.m_6672_(hand);
        return InteractionResultHolder.m_19096_(player.m_21120_(hand));
    }

    @Override
    public ItemStack m_5922_(ItemStack stack, Level level, LivingEntity entity) {
        if (!level.f_46443_ && entity instanceof Player player) {
            if (player.m_21023_(ModEffects.LEFT_ARM_FRACTURE.get())) {
                player.m_21195_(ModEffects.LEFT_ARM_FRACTURE.get());
                // The config value is in seconds, and multiplying by 20 gives ticks. Example: a
                // setting of 60 gives 1200 ticks.
                int healTime = ModClothConfig.get().splintedHealTimeSeconds * 20;
                // The trailing false, true, true are MobEffectInstance's ambient, visible and
                // show-icon flags, so the splint effect shows its particles and icon.
                player.m_7292_(new MobEffectInstance(ModEffects.LEFT_SPLINTED_ARM.get(), healTime, 0, false, true, true));
                applyDamageAndSound(stack, player, level);
            } else if (player.m_21023_(ModEffects.RIGHT_ARM_FRACTURE.get())) {
                player.m_21195_(ModEffects.RIGHT_ARM_FRACTURE.get());
                int healTime = ModClothConfig.get().splintedHealTimeSeconds * 20;
                player.m_7292_(new MobEffectInstance(ModEffects.RIGHT_SPLINTED_ARM.get(), healTime, 0, false, true, true));
                applyDamageAndSound(stack, player, level);
            } else if (player.m_21023_(ModEffects.LEFT_LEG_FRACTURE.get())) {
                player.m_21195_(ModEffects.LEFT_LEG_FRACTURE.get());
                int healTime = ModClothConfig.get().splintedHealTimeSeconds * 20;
                player.m_7292_(new MobEffectInstance(ModEffects.LEFT_SPLINTED_LEG.get(), healTime, 0, false, true, true));
                applyDamageAndSound(stack, player, level);
            } else if (player.m_21023_(ModEffects.RIGHT_LEG_FRACTURE.get())) {
                player.m_21195_(ModEffects.RIGHT_LEG_FRACTURE.get());
                int healTime = ModClothConfig.get().splintedHealTimeSeconds * 20;
                player.m_7292_(new MobEffectInstance(ModEffects.RIGHT_SPLINTED_LEG.get(), healTime, 0, false, true, true));
                applyDamageAndSound(stack, player, level);
            }
        }
        return stack;
    }

    /**
     * Called only after a fracture was replaced, so a use that finds no fracture makes no m_41622_
     * call and plays no sound.
     */
    private void applyDamageAndSound(ItemStack stack, Player player, Level level) {
        stack.m_41622_(1, player, p -> p.m_21190_(p.m_7655_()));
        level.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(),
                SoundEvents.f_11970_, SoundSource.PLAYERS, 1.0F, 1.0F);
    }
}
