// Stand-in for Minecraft 1.18.2 / Forge: a value holder, not the real class.
package net.minecraft.core;

public interface Holder<T> {
	T value();

	static <T> Holder<T> direct(T value) {
		return () -> value;
	}
}
