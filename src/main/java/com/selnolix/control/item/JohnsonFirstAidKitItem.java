/*
 * Defines a 100-tick, bow-animated kit. On the server side for a player, m_5922_ grants IV_FLUID
 * for 40 ticks, calls m_41622_ once, tries at most one cure and plays a sound. Minor Bleeding is
 * checked first. The mycelium effect is tried only when no bleeding was removed and the spore mod
 * is loaded. A successful cure adds a second m_41622_(1) call, so one use makes one or two such
 * calls.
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

public class JohnsonFirstAidKitItem extends Item {

    /**
     * This key is looked up only when the spore mod is loaded, so the kit still works without that
     * mod.
     */
    private static final ResourceLocation MYCELIUM_EFFECT = new ResourceLocation("spore", "mycelium_ef");

    public JohnsonFirstAidKitItem(Properties properties) {
        super(properties);
    }

    @Override
    public int m_8105_(ItemStack stack) {
        return 100;
    }

    @Override
    public UseAnim m_6164_(ItemStack stack) {
        return UseAnim.BOW;
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player,
                                                        InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);
        player.m_6672_(hand);
        return InteractionResultHolder.m_19096_(stack);
    }

    @Override
    public ItemStack m_5922_(ItemStack stack, Level level, LivingEntity entity) {
        if (entity instanceof Player player && !level.f_46443_) {
            player.m_7292_(new MobEffectInstance(
                ModEffects.IV_FLUID.get(),
                40,
                0
            ));

            // This first call runs whether or not anything gets cured, and no f_35937_ check
            // guards it.
            stack.m_41622_(1, player, p -> p.m_21190_(player.m_7655_()));

            boolean treated = false;

            if (!treated && player.m_21023_(ModEffects.MINOR_BLEEDING.get())) {
                player.m_21195_(ModEffects.MINOR_BLEEDING.get());
                treated = true;
                stack.m_41622_(1, player, p -> p.m_21190_(player.m_7655_()));
            }

            // Optional integration: cure the mycelium effect when the "spore" mod is present
            if (!treated && ModList.get().isLoaded("spore")) {
                MobEffect myceliumEffect =
                    ForgeRegistries.MOB_EFFECTS.getValue(MYCELIUM_EFFECT);
                // The null check covers a registry lookup that finds nothing for the key, so
                // m_21023_ never receives null.
                if (myceliumEffect != null && player.m_21023_(myceliumEffect)) {
                    player.m_21195_(myceliumEffect);
                    treated = true;
                    stack.m_41622_(1, player, p -> p.m_21190_(player.m_7655_()));
                }
            }

            // The sound plays on every server-side use, whether or not anything was cured.
            playUseSound(level, player);
        }
        return stack;
    }

    /**
     * This method is protected so a subclass can swap the sound, and it is called only from
     * m_5922_.
     */
    protected void playUseSound(Level level, Player player) {
        level.m_6263_(null, player.m_20185_(), player.m_20186_(),
                      player.m_20189_(), SoundEvents.f_11970_,
                      SoundSource.PLAYERS, 1.0F, 1.0F);
    }
}
