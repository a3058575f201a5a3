/*
 * Entry point that the mod loader constructs for the mod id selnolix. The constructor hooks the
 * effect, item and attribute deferred registers to the mod event bus and subscribes this instance
 * there. It then puts the two event handlers and the capability class on the game event bus. The
 * two instance handlers below then run during loading: one registers the part-health capability
 * type, the other adds the ergonomics attribute to an entity type.
 */
package com.selnolix.control;

import com.selnolix.control.attribute.ModAttributes;
import com.selnolix.control.capability.parthealth.PartHealthCapability;
import com.selnolix.control.effect.ModEffects;
import com.selnolix.control.event.HealEventHandler;
import com.selnolix.control.event.StimulantEffectHandler;
import com.selnolix.control.item.ModItems;

import net.minecraft.world.entity.EntityType;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.event.entity.EntityAttributeModificationEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Mod("selnolix")
public class SelnoLix {

    /**
     * Its name matches the mod id that every register and ResourceLocation in the mod also uses.
     */
    public static final Logger LOGGER = LoggerFactory.getLogger("selnolix");

    public SelnoLix() {
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();
        // Hooking the deferred registers to the mod bus is what later runs their suppliers, so
        // each RegistryObject resolves only after its registry event has fired.
        ModEffects.EFFECTS.register(modEventBus);
        ModItems.ITEMS.register(modEventBus);
        ModAttributes.ATTRIBUTES.register(modEventBus);
        // Registering the instance rather than the class is what subscribes the two non-static
        // handlers below.
        modEventBus.register(this);

        MinecraftForge.EVENT_BUS.register(new HealEventHandler());
        MinecraftForge.EVENT_BUS.register(new StimulantEffectHandler());
        // Passing the class subscribes its static attach handler, which gives each player a
        // part-health store.
        MinecraftForge.EVENT_BUS.register(PartHealthCapability.class);
    }

    @SubscribeEvent
    public void onRegisterCapabilities(RegisterCapabilitiesEvent event) {
        PartHealthCapability.register(event);
    }

    @SubscribeEvent
    public void onEntityAttributeModification(EntityAttributeModificationEvent event) {
        // Adds ERGONOMICS to f_20532_ at the attribute's default of 100; ERGONOMICS.get() is
        // called here, after the attribute registry it was deferred to has been filled.
        event.add(EntityType.f_20532_, ModAttributes.ERGONOMICS.get());
    }
}
