// Stand-in for Forge's RegisterCapabilitiesEvent (Forge can't be had here): fired on the mod bus; a registered
// type has its capability.
package net.minecraftforge.common.capabilities;

import net.minecraftforge.eventbus.api.Event;

public class RegisterCapabilitiesEvent extends Event {
    public <T> void register(Class<T> type) {
        CapabilityManager.get(type.getName());
    }
}
