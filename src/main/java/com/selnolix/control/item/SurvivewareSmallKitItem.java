/*
 * A kit item that is used over an m_8105_ of 80 with the BOW animation. m_7203_ fetches the hand's
 * stack before m_6672_ and returns it through m_19096_. For a Player, when level.f_46443_ is
 * false, m_5922_ gives IV_FLUID and applies one m_41622_ of 1 first. It then tries treatments in
 * order: MINOR_BLEEDING, then the effect registered under MYCELIUM_EFFECT when the spore mod is
 * loaded. The treated flag lets at most one treatment run per use, and a successful one adds a
 * second m_41622_ of 1.
 */
package com.selnolix.control.item;

import com.selnolix.control.effect.ModEffects;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.registries.ForgeRegistries;

public class SurvivewareSmallKitItem extends Item {

    /**
     * Resolved through ForgeRegistries only at use time and only after the load check, so nothing
     * from the spore namespace is needed when that mod is absent.
     */
    private static final ResourceLocation MYCELIUM_EFFECT = new ResourceLocation("spore", "mycelium_ef");

    public SurvivewareSmallKitItem(Properties properties) {
        super(properties);
    }

    @Override
    public int m_8105_(ItemStack stack) {
        return 80;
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
        if (entity instanceof Player player && !level.f_46443_) {
            // A duration of 60 at amplifier 0 is applied before any treatment check, so the kit
            // gives IV_FLUID even when there is nothing to cure.
            player.m_7292_(new MobEffectInstance(ModEffects.IV_FLUID.get(), 60, 0));
            stack.m_41622_(1, player, wearer -> wearer.m_21190_(player.m_7655_()));

            boolean treated = false;

            // treated is still false at this point, so this check only keeps the branch the same
            // shape as the mycelium one below.
            if (!treated && player.m_21023_(ModEffects.MINOR_BLEEDING.get())) {
                player.m_21195_(ModEffects.MINOR_BLEEDING.get());
                treated = true;
                stack.m_41622_(1, player, wearer -> wearer.m_21190_(player.m_7655_()));
            }

            // Optional integration: only looked up when the Spore mod is present
            if (!treated && ModList.get().isLoaded("spore")) {
                MobEffect mycelium = ForgeRegistries.MOB_EFFECTS.getValue(MYCELIUM_EFFECT);
                // getValue may yield null, hence the guard. A null skips the treatment, but the
                // sound below still plays.
                if (mycelium != null && player.m_21023_(mycelium)) {
                    player.m_21195_(mycelium);
                    treated = true;
                    stack.m_41622_(1, player, wearer -> wearer.m_21190_(player.m_7655_()));
                }
            }

            playUseSound(level, player);
        }
        return stack;
    }

    protected void playUseSound(Level level, Player player) {
        level.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(),
                SoundEvents.f_11970_, SoundSource.PLAYERS, 1.0F, 1.0F);
    }
}
