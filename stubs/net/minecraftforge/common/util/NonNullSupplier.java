// Stand-in for Minecraft 1.18.2 / Forge: NonNullSupplier, not the real class.
package net.minecraftforge.common.util;

@FunctionalInterface
public interface NonNullSupplier<T> {
	T get();
}
