package com.selnolix.control.mixininterface;

import net.minecraft.world.phys.Vec3;

/**
 * Duck interface for kinetic bullet entities.
 */
public interface EntityKineticBulletExtension {
    /**
     * @return The last location where this bullet hit something.
     */
    Vec3 selnolix$getLastHitLocation();

    /**
     * Sets the last location where this bullet hit something.
     * @param location The hit location.
     */
    void selnolix$setLastHitLocation(Vec3 location);
}
