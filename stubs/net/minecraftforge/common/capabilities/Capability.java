// Stand-in for Forge's Capability (Forge can't be had here): a key for data attached to an entity.
package net.minecraftforge.common.capabilities;

import net.minecraftforge.common.util.LazyOptional;

public class Capability<T> {
    Capability(String name) {
    }

    /** The holder when asked for this capability, else empty. */
    public <R> LazyOptional<R> orEmpty(Capability<R> asked, LazyOptional<T> holder) {
        return asked == this ? holder.cast() : LazyOptional.empty();
    }
}
