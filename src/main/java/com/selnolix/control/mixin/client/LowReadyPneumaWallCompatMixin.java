/*
 * Suspends another mod's wall-avoidance while low ready blocks actions. The hook at the head of
 * updateWallState zeroes that class's wall target progress and skips the rest of the method.
 */
package com.selnolix.control.mixin.client;

import com.selnolix.control.client.LowReadyStateManager;

import net.minecraft.client.player.LocalPlayer;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Compatibility guard for Scp5kWeaponMotion's wall-avoidance.
 * <p>
 * In low ready we disable its wall-avoidance state updates and clear
 * wall progress.
 */
@Mixin(targets = "com.locknar.scp5ktacz.client.Scp5kWeaponMotion", remap = false)
public abstract class LowReadyPneumaWallCompatMixin {

    @Shadow
    private static float wallTargetProgress;

    /**
     * With require = 0, loading does not fail when that class or method is absent.
     */
    @Inject(method = "updateWallState", at = @At("HEAD"), cancellable = true, remap = false, require = 0)
    private static void selnolix$cancelWallAvoidanceInLowReady(final LocalPlayer player,
                                                                    final CallbackInfo ci) {
        if (LowReadyStateManager.shouldBlockActions()) {
            // Zeroed before cancelling so the target does not stay at its last value while updates
            // are skipped.
            wallTargetProgress = 0.0F;
            ci.cancel();
        }
    }
}
