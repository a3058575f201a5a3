// Stand-in for Minecraft's EntityType (the game can't be had here): the player type and the attributes its entities get.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.entity.ai.attributes.Attribute;

public class EntityType<T extends Entity> {
    public static final EntityType<net.minecraft.world.entity.player.Player> f_20532_ = new EntityType<>();

    /** Attributes each new entity of this type gets (Forge merges its attribute events in here). */
    public final List<Attribute> attributes = new ArrayList<>();
}
