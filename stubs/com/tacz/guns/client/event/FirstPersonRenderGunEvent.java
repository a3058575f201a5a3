// Stand-in for TACZ's first-person gun rendering (the gun mod can't be had here): when the hand is rendered with a
// gun held, the gun transform runs on the pose stack.
package com.tacz.guns.client.event;

import com.mojang.blaze3d.vertex.PoseStack;
import com.tacz.guns.api.item.IGun;
import com.tacz.guns.client.model.BedrockGunModel;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderHandEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "tacz", value = Dist.CLIENT)
public class FirstPersonRenderGunEvent {
    private static final BedrockGunModel MODEL = new BedrockGunModel();

    @SubscribeEvent
    public static void onRenderHand(RenderHandEvent event) {
        LocalPlayer player = Minecraft.m_91087_().f_91074_;
        if (player != null && IGun.getIGunOrNull(event.getItemStack()) != null) {
            applyFirstPersonGunTransform(player, event.getItemStack(), event.getPoseStack(), MODEL, event.getPartialTick());
        }
    }

    private static void applyFirstPersonGunTransform(LocalPlayer player, ItemStack stack, PoseStack poseStack,
                                                     BedrockGunModel model, float partialTicks) {
        // The gun mod's own placement of the model is not rebuilt: the plain pose stays as it comes.
    }
}
