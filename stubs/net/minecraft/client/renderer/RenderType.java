// Stand-in for Minecraft 1.18.2 / Forge: a block render layer, not the real class.
package net.minecraft.client.renderer;

public abstract class RenderType {
	private static final RenderType SOLID = new RenderType("solid") {
	};
	private static final RenderType CUTOUT = new RenderType("cutout") {
	};
	private final String name;

	protected RenderType(String name) {
		this.name = name;
	}

	public static RenderType solid() {
		return SOLID;
	}

	public static RenderType m_110463_() {
		return CUTOUT;
	}
}
