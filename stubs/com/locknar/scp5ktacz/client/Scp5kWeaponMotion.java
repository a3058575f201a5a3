// Stand-in for Scp5k's weapon motion (that mod can't be had here): its wall avoidance raises the wall progress each
// client tick while a gun is held, as if a wall stood ahead; wall detection itself is not rebuilt.
package com.locknar.scp5ktacz.client;

import com.tacz.guns.api.item.IGun;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "scp5ktacz", value = Dist.CLIENT)
public class Scp5kWeaponMotion {
    private static float wallTargetProgress;

    @SubscribeEvent
    public static void onClientTick(TickEvent.ClientTickEvent event) {
        if (event.phase == TickEvent.Phase.END) {
            updateWallState(Minecraft.m_91087_().f_91074_);
        }
    }

    private static void updateWallState(LocalPlayer player) {
        if (player != null && IGun.getIGunOrNull(player.m_21205_()) != null) {
            wallTargetProgress = Math.min(1.0F, wallTargetProgress + 0.25F);
        }
    }

    public static float getWallTargetProgress() {
        return wallTargetProgress;
    }
}
