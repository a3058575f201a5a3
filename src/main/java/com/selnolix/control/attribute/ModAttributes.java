/*
 * Declares the mod's one custom attribute through a deferred register that SelnoLix hooks to the
 * mod bus and then adds to an entity type.
 */
package com.selnolix.control.attribute;

import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.RangedAttribute;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModAttributes {

    /**
     * Entries get the id selnolix:<name>; this field stays above ERGONOMICS because that field's
     * initializer calls it.
     */
    public static final DeferredRegister<Attribute> ATTRIBUTES = DeferredRegister.create(ForgeRegistries.ATTRIBUTES, "selnolix");

    /**
     * Weapon handling of the player; 100 is neutral for the low-ready transition speed.
     */
    public static final RegistryObject<Attribute> ERGONOMICS = ATTRIBUTES.register("ergonomics",
            () -> new RangedAttribute("attribute.selnolix.ergonomics", 100.0D, 0.0D, 1000.0D).m_22084_(true));
}
