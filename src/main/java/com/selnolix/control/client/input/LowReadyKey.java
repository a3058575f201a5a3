/*
 * Declares the low-ready key mapping, which defaults to X in the in-game conflict context under
 * the mod's key category. It is registered on the mod event bus during key-mapping registration so
 * that LowReadyStateManager.onKeyInput can match presses against it.
 */
package com.selnolix.control.client.input;

import com.mojang.blaze3d.platform.InputConstants;

import net.minecraft.client.KeyMapping;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.client.settings.KeyConflictContext;
import net.minecraftforge.client.settings.KeyModifier;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import org.lwjgl.glfw.GLFW;

/**
 * 低位预备按键绑定
 */
@Mod.EventBusSubscriber(modid = "selnolix", value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.MOD)
public class LowReadyKey {
    
    public static final KeyMapping LOW_READY_KEY = new KeyMapping(
            "key.selnolix.low_ready",
            KeyConflictContext.IN_GAME,
            KeyModifier.NONE,
            InputConstants.Type.KEYSYM,
            GLFW.GLFW_KEY_X,  // 默认X键
            "key.category.selnolix"
    );
    
    @SubscribeEvent
    public static void onRegisterKeys(RegisterKeyMappingsEvent event) {
        // The same static instance that LowReadyStateManager checks is registered here, so
        // rebinding it in the controls screen changes which key toggles the stance.
        event.register(LOW_READY_KEY);
    }
}
