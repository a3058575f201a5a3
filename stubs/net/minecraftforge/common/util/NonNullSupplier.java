// Stand-in for Forge's NonNullSupplier (Forge can't be had here): a supplier that never gives null.
package net.minecraftforge.common.util;

@FunctionalInterface
public interface NonNullSupplier<T> {
    T get();
}
