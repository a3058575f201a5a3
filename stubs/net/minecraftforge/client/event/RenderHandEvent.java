// Stand-in for Forge's RenderHandEvent (Forge can't be had here): the first-person hand is about to be rendered.
package net.minecraftforge.client.event;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.world.item.ItemStack;
import net.minecraftforge.eventbus.api.Event;

public class RenderHandEvent extends Event {
    private final ItemStack itemStack;
    private final PoseStack poseStack;
    private final float partialTick;

    public RenderHandEvent(ItemStack itemStack, PoseStack poseStack, float partialTick) {
        this.itemStack = itemStack;
        this.poseStack = poseStack;
        this.partialTick = partialTick;
    }

    public ItemStack getItemStack() {
        return itemStack;
    }

    public PoseStack getPoseStack() {
        return poseStack;
    }

    public float getPartialTick() {
        return partialTick;
    }
}
