// Stand-in for Minecraft 1.18.2 / Forge: the level and the placed feature being placed, not the real class.
package net.minecraft.world.level.levelgen.placement;

import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.levelgen.Heightmap;

public class PlacementContext {
	private final WorldGenLevel level;
	private final PlacedFeature topFeature;

	public PlacementContext(WorldGenLevel level, PlacedFeature topFeature) {
		this.level = level;
		this.topFeature = topFeature;
	}

	public WorldGenLevel getLevel() {
		return level;
	}

	/** Null when placed without a biome check (e.g. inside a random patch). */
	public PlacedFeature topFeature() {
		return topFeature;
	}

	public int getHeight(Heightmap.Types type, int x, int z) {
		return level.m_6924_(type, x, z);
	}

	public int getMinBuildHeight() {
		return level.getMinBuildHeight();
	}

	public int getMaxBuildHeight() {
		return level.getMaxBuildHeight();
	}
}
