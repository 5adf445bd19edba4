// Stand-in for Minecraft 1.18.2 / Forge: NonNullConsumer, not the real class.
package net.minecraftforge.common.util;

@FunctionalInterface
public interface NonNullConsumer<T> {
	void accept(T t);
}
