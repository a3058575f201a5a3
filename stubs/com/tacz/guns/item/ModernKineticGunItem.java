// Stand-in for TACZ's gun item (the gun mod can't be had here): one item per gun id.
package com.tacz.guns.item;

import com.tacz.guns.api.item.IGun;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class ModernKineticGunItem extends Item implements IGun {
    private final ResourceLocation gunId;

    public ModernKineticGunItem(ResourceLocation gunId) {
        super(new Item.Properties().m_41487_(1));
        this.gunId = gunId;
    }

    @Override
    public ResourceLocation getGunId(ItemStack stack) {
        return gunId;
    }
}
