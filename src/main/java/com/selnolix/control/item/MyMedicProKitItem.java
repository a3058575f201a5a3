/*
 * An Item used in two steps: m_7203_ calls m_6672_ on the hand and returns the held stack through
 * InteractionResultHolder.m_19096_, and m_5922_ applies the treatment when the use ends. For a
 * Player when level.f_46443_ is false, m_5922_ adds IV_FLUID for 40 ticks and PAIN_SUPPRESSION for
 * 2400 ticks. It then passes at most one of MAJOR_BLEEDING, MINOR_BLEEDING or the spore effect to
 * m_21195_, checked in that order. The base step and a treatment each make one m_41622_(1, ...)
 * call, so a use makes one or two.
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

public class MyMedicProKitItem extends Item {

    /**
     * Held as an id rather than an effect object, so this class uses no spore mod type; the id is
     * resolved only when a use reaches that check.
     */
    private static final ResourceLocation MYCELIUM_EFFECT = new ResourceLocation("spore", "mycelium_ef");

    public MyMedicProKitItem(Properties props) { super(props); }

    @Override public int m_8105_(ItemStack stack) { return 120; }
    @Override public UseAnim m_6164_(ItemStack stack) { return UseAnim.BOW; }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);
        player.m_6672_(hand);
        return InteractionResultHolder.m_19096_(stack);
    }

    @Override
    public ItemStack m_5922_(ItemStack stack, Level level, LivingEntity entity) {
        // When level.f_46443_ is true or the entity is not a Player, nothing is applied and the
        // stack comes back unchanged.
        if (entity instanceof Player player && !level.f_46443_) {
            player.m_7292_(new MobEffectInstance(ModEffects.IV_FLUID.get(), 40, 0));
            stack.m_41622_(1, player, p -> p.m_21190_(player.m_7655_()));
            player.m_7292_(new MobEffectInstance(ModEffects.PAIN_SUPPRESSION.get(), 2400, 0));

            // The treated flag makes the checks below exclusive. Example: a player with both
            // MAJOR_BLEEDING and MINOR_BLEEDING has only MAJOR_BLEEDING removed, and the minor one
            // takes a second use.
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

            // Tried only when no bleeding effect matched and a mod with id spore is loaded; the
            // null check covers an id with no registered effect.
            if (!treated && ModList.get().isLoaded("spore")) {
                MobEffect mycelium = ForgeRegistries.MOB_EFFECTS.getValue(MYCELIUM_EFFECT);
                if (mycelium != null && player.m_21023_(mycelium)) {
                    player.m_21195_(mycelium);
                    treated = true;
                    stack.m_41622_(1, player, p -> p.m_21190_(player.m_7655_()));
                }
            }

            // Plays on every server-side use by a Player, whether or not anything was treated.
            playUseSound(level, player);
        }
        return stack;
    }

    protected void playUseSound(Level level, Player player) {
        level.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(), SoundEvents.f_11970_, SoundSource.PLAYERS, 1.0F, 1.0F);
    }
}
