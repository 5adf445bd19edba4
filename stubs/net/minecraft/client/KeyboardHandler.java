// Stand-in for Minecraft 1.18.2 / Forge: the keyboard handler, not the real class.
package net.minecraft.client;

public class KeyboardHandler {
	public void m_90926_(boolean repeats) {
	}
}
