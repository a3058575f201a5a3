/*
 * Adds a low-ready stance to the first-person gun pose. After the gun transform finishes, it reads
 * the low-ready progress and eases it with a smoothstep curve. It then applies the configured
 * lower, pull-back, tilt and roll values to the same PoseStack, each scaled by that eased value.
 */
package com.selnolix.control.mixin.client;

import com.selnolix.control.SelnoLix;
import com.selnolix.control.client.LowReadyStateManager;
import com.selnolix.control.config.ModClothConfig;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;
import com.tacz.guns.client.model.BedrockGunModel;

import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Injects low-ready weapon pose offsets into TacZ's first-person gun transform.
 */
@Mixin(targets = "com.tacz.guns.client.event.FirstPersonRenderGunEvent", remap = false)
public abstract class FirstPersonRenderGunEventMixin {

    /**
     * With require = 0, loading goes on if the target method is absent. TAIL placement means these
     * offsets stack on top of the transform the method has already built.
     */
    @Inject(method = "applyFirstPersonGunTransform", at = @At("TAIL"), remap = false, require = 0)
    private static void selnolix$applyLowReadyStance(
            final LocalPlayer localPlayer,
            final ItemStack mainhandItem,
            final PoseStack poseStack,
            final BedrockGunModel gunModel,
            final float partialTicks,
            final CallbackInfo ci) {
        final float progress = LowReadyStateManager.getProgress();
        // Near-zero progress skips the config read and every pose change, so the gun keeps its
        // unmodified pose.
        if (progress <= 0.001F) {
            return;
        }

        final ModClothConfig config = ModClothConfig.get();
        final float lower = config.lowReadyLower;
        final float pullBack = config.lowReadyPullBack;
        final float tilt = config.lowReadyTilt;
        final float roll = config.lowReadyRoll;

        // Debug logging to verify stance is applying
        if (progress > 0.99F) {
            SelnoLix.LOGGER.info("[LowReady] Applying to PoseStack: tilt={}, roll={}, lower={}, pullBack={}",
                tilt, roll, lower, pullBack);
        }

        // Smoothstep interpolation for smoother transition
        final float t = progress * progress * (3.0F - 2.0F * progress);

        // The eased t turns progress 0.25 into about 0.156 and 0.5 into 0.5. The lower and
        // pull-back values are divided by 16, so lower = 4 at t = 1 gives -0.25 on Y.
        poseStack.m_252880_(0.0F, -lower * t / 16.0F, pullBack * t / 16.0F);
        
        // Apply rotations - tilt around X axis, roll around Z axis
        poseStack.m_252781_(Axis.f_252529_.m_252977_(tilt * t));
        poseStack.m_252781_(Axis.f_252403_.m_252977_(roll * t));
    }
}
