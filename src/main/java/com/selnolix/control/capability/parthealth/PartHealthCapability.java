/*
 * Supplies one PartHealth per player as a Forge capability. register makes IPartHealth known
 * during capability registration, and the static attach handler, subscribed on the game bus
 * through the class, gives every Player a provider that answers only for this capability.
 */
package com.selnolix.control.capability.parthealth;

import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

/**
 * The part-health capability, attached to every player.
 */
public class PartHealthCapability {

    /**
     * The token resolves to the capability that register(event) fills, so it is usable only once
     * capability registration has run.
     */
    public static final Capability<IPartHealth> PART_HEALTH_CAP = CapabilityManager.get(new CapabilityToken<>() { });

    private static final ResourceLocation ID = new ResourceLocation("selnolix", "part_health");

    public static void register(RegisterCapabilitiesEvent event) {
        event.register(IPartHealth.class);
    }

    @SubscribeEvent
    public static void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
        if (event.getObject() instanceof Player) {
            // The PartHealth is built on the first resolve and then reused by this holder, so each
            // player keeps a single store.
            LazyOptional<IPartHealth> holder = LazyOptional.of(PartHealth::new);
            event.addCapability(ID, new ICapabilityProvider() {
                @Override
                public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
                    // Returns the holder when cap is PART_HEALTH_CAP and an empty optional for any
                    // other capability; side is ignored.
                    return PART_HEALTH_CAP.orEmpty(cap, holder);
                }
            });
        }
    }
}
