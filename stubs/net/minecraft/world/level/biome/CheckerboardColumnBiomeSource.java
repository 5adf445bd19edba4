// Stand-in for Minecraft 1.18.2 / Forge: biomes in a checkerboard of squares, not the real class.
package net.minecraft.world.level.biome;

import java.util.List;

public class CheckerboardColumnBiomeSource extends BiomeSource {
	private final List<Biome> biomes;
	private final int shift;

	public CheckerboardColumnBiomeSource(List<Biome> biomes, int scale) {
		this.biomes = biomes;
		this.shift = scale + 4;
	}

	@Override
	public Biome biomeAt(int x, int z, long seed) {
		return biomes.get(Math.floorMod((x >> shift) + (z >> shift), biomes.size()));
	}
}
