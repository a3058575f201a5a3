// Stand-in for TACZ's AimKey (the gun mod can't be had here): the aim button sets the local player's aiming flag
// while a gun is in hand.
package com.tacz.guns.client.input;

import com.mojang.blaze3d.platform.InputConstants;
import com.tacz.guns.api.entity.IGunOperator;
import com.tacz.guns.api.item.IGun;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.client.settings.KeyConflictContext;
import net.minecraftforge.client.settings.KeyModifier;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import org.lwjgl.glfw.GLFW;

@Mod.EventBusSubscriber(modid = "tacz", value = Dist.CLIENT)
public class AimKey {
    public static final KeyMapping AIM_KEY = new KeyMapping("key.tacz.aim", KeyConflictContext.IN_GAME, KeyModifier.NONE,
            InputConstants.Type.MOUSE, GLFW.GLFW_MOUSE_BUTTON_RIGHT, "key.category.tacz");

    @SubscribeEvent
    public static void onAimPress(InputEvent.MouseButton.Post event) {
        if (event.getButton() == GLFW.GLFW_MOUSE_BUTTON_RIGHT) {
            setAiming(event.getAction() == GLFW.GLFW_PRESS);
        }
    }

    @SubscribeEvent
    public static void onAimHoldingPreInput(TickEvent.ClientTickEvent event) {
        if (event.phase == TickEvent.Phase.START && AIM_KEY.m_90857_()) {
            setAiming(true);
        }
    }

    /** Returns whether the controller input was taken. */
    public static boolean onAimControllerPress(boolean isPress) {
        return setAiming(isPress);
    }

    private static boolean setAiming(boolean aiming) {
        LocalPlayer player = Minecraft.m_91087_().f_91074_;
        if (player == null || IGun.getIGunOrNull(player.m_21205_()) == null) {
            return false;
        }
        IGunOperator.fromLivingEntity(player).getDataHolder().clientIsAiming = aiming;
        return true;
    }
}
