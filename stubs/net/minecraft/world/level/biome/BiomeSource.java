// Stand-in for Minecraft 1.18.2 / Forge: where a dimension's biomes lie, not the real class.
package net.minecraft.world.level.biome;

public abstract class BiomeSource {
	/** The biome of the column at x, z in a world of this seed. */
	public abstract Biome biomeAt(int x, int z, long seed);
}
