// Stand-in for Minecraft 1.18.2 / Forge: Packet, not the real class.
package net.minecraft.network.protocol;

public interface Packet<T> {
	void handle(T listener);
}
