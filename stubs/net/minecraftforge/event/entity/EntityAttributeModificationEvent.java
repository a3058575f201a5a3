// Stand-in for Forge's EntityAttributeModificationEvent (Forge can't be had here): fired on the mod bus.
package net.minecraftforge.event.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraftforge.eventbus.api.Event;

public class EntityAttributeModificationEvent extends Event {
    public void add(EntityType<? extends LivingEntity> type, Attribute attribute) {
        if (!type.attributes.contains(attribute)) {
            type.attributes.add(attribute);
        }
    }
}
