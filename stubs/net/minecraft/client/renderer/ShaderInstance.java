// Stand-in for Minecraft 1.18.2 / Forge: a loaded shader, not the real class.
package net.minecraft.client.renderer;

public class ShaderInstance {
	private final String name;

	public ShaderInstance(String name) {
		this.name = name;
	}
}
