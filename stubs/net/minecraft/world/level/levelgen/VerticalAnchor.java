// Stand-in for Minecraft 1.18.2 / Forge: a height resolved against the level, not the real class.
package net.minecraft.world.level.levelgen;

import net.minecraft.world.level.levelgen.placement.PlacementContext;

public interface VerticalAnchor {
	int resolveY(PlacementContext context);

	static VerticalAnchor m_158922_(int y) {
		return context -> y;
	}

	static VerticalAnchor bottom() {
		return context -> context.getMinBuildHeight();
	}

	static VerticalAnchor top() {
		return context -> context.getMaxBuildHeight() - 1;
	}
}
