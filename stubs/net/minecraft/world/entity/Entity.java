// Stand-in for Minecraft's Entity (the game can't be had here): level, tick count, sprinting and Forge capabilities.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;

public abstract class Entity implements ICapabilityProvider {
    public int f_19797_;
    private final Level level;
    private boolean sprinting;
    private final List<ICapabilityProvider> capabilities = new ArrayList<>();

    protected Entity(Level level) {
        this.level = level;
        // Forge gathers the capabilities of a new entity from AttachCapabilitiesEvent.
        AttachCapabilitiesEvent<Entity> event = new AttachCapabilitiesEvent<>(Entity.class, this);
        MinecraftForge.EVENT_BUS.post(event);
        capabilities.addAll(event.getCapabilities().values());
    }

    @Override
    public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
        for (ICapabilityProvider provider : capabilities) {
            LazyOptional<T> found = provider.getCapability(cap, side);
            if (found.isPresent()) {
                return found;
            }
        }
        return LazyOptional.empty();
    }

    /** level */
    public Level m_9236_() {
        return level;
    }

    /** isSprinting */
    public boolean m_20142_() {
        return sprinting;
    }

    /** setSprinting */
    public void m_6858_(boolean sprinting) {
        this.sprinting = sprinting;
    }

    /** getName */
    public Component m_7755_() {
        // Every entity is named "Player" in this stub, unlike Minecraft, which uses the entity's
        // custom name or its type's name.
        return Component.m_237113_("Player");
    }

    public double m_20185_() {
        return 0.0D;
    }

    public double m_20186_() {
        return 64.0D;
    }

    public double m_20189_() {
        return 0.0D;
    }
}
