// Stand-in for Minecraft 1.18.2 / Forge: a chat component, not the real class.
package net.minecraft.network.chat;

public interface Component {
	String getString();
}
