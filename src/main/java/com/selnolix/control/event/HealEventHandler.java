/*
 * Sends player heals to the part-health capability: each positive heal amount is passed to healAll
 * and the default heal event is canceled, unless f_46443_ is set.
 */
package com.selnolix.control.event;

import com.selnolix.control.capability.parthealth.IPartHealth;
import com.selnolix.control.capability.parthealth.PartHealthCapability;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.living.LivingHealEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class HealEventHandler {

    @SubscribeEvent
    public void onLivingHeal(LivingHealEvent event) {
        LivingEntity entity = event.getEntity();
        if (entity.m_9236_().f_46443_) return;

        float amount = event.getAmount();
        // Zero or negative amounts keep the default handling.
        if (amount <= 0) return;

        if (entity instanceof Player player) {
            // The event is canceled only when the capability is present, so players without it,
            // and all non-players, heal normally.
            player.getCapability(PartHealthCapability.PART_HEALTH_CAP).ifPresent((IPartHealth cap) -> {
                cap.healAll(amount);

                event.setCanceled(true); // Default-Healing aus; globaler Lebensbalken bleibt unberührt
            });
            return;
        }
    }
}
