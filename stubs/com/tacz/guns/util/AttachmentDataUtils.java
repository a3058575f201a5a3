// Stand-in for TACZ's AttachmentDataUtils (the gun mod can't be had here): guns here carry no attachments.
package com.tacz.guns.util;

import com.tacz.guns.resource.pojo.data.gun.GunData;

import net.minecraft.world.item.ItemStack;

public class AttachmentDataUtils {
    public static double getWightWithAttachment(ItemStack gun, GunData gunData) {
        return gunData.getWeight();
    }
}
