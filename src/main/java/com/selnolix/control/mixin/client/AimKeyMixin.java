package com.selnolix.control.mixin.client;

import com.selnolix.control.client.LowReadyStateManager;
import com.tacz.guns.client.input.AimKey;

import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.event.TickEvent;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Mixin into TacZ's AimKey to cancel aiming when low ready is active.
 * <p>
 * When the player presses the aim key while in low ready, the aim key handler
 * would normally enter ADS. This mixin cancels that behavior.
 */
@Mixin(value = AimKey.class, remap = false)
public abstract class AimKeyMixin {

    /**
     * Cancel aim-press initiation when low ready is active.
     */
    @Inject(method = "onAimPress", at = @At("HEAD"), cancellable = true, remap = false, require = 1)
    private static void selnolix$blockAimKey(InputEvent.MouseButton.Post event, CallbackInfo ci) {
        // Cancelling at HEAD skips the whole press handler, so ADS never starts. With require = 1,
        // mixin loading fails if this method is missing.
        if (LowReadyStateManager.shouldBlockActions()) {
            ci.cancel();
        }
    }

    /**
     * Cancel holding-based aim continuation when low ready is active.
     */
    @Inject(method = "onAimHoldingPreInput", at = @At("HEAD"), cancellable = true, remap = false, require = 1)
    private static void selnolix$blockAimHolding(TickEvent.ClientTickEvent event, CallbackInfo ci) {
        // The press is blocked separately, and this hold handler runs per client tick. Both must
        // be cancelled, or a held key could still keep aiming.
        if (LowReadyStateManager.shouldBlockActions()) {
            ci.cancel();
        }
    }

    /**
     * Cancel controller aim input when low ready is active.
     */
    @Inject(method = "onAimControllerPress", at = @At("HEAD"), cancellable = true, remap = false, require = 0)
    private static void selnolix$blockAimController(boolean isPress, CallbackInfoReturnable<Boolean> cir) {
        if (LowReadyStateManager.shouldBlockActions()) {
            // Setting a return value cancels the method and hands false to the caller. With
            // require = 0, a missing method is skipped silently.
            cir.setReturnValue(false);
        }
    }
}
