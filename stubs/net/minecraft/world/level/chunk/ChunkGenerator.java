// Stand-in for Minecraft 1.18.2 / Forge: a dimension's terrain and biome layout, not the real class.
package net.minecraft.world.level.chunk;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.BiomeSource;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Per column: default block up to a seeded surface near sea level (the surface rule gives the top blocks by
 * depth), fluid below sea level, and with a ceiling a floating roof about 28 to 16 below the top; biomes from its biome source.
 */
public class ChunkGenerator {
	private final int seaLevel;
	private final BlockState defaultBlock;
	private final BlockState defaultFluid;
	private final int[] ruleDepths;
	private final BlockState[] ruleBlocks;
	private final boolean ceiling;
	// Protected final in the game: a mod sets them only where its access transformer opens them.
	public BiomeSource biomeSource;
	public BiomeSource runtimeBiomeSource;

	public ChunkGenerator(int seaLevel, BlockState defaultBlock, BlockState defaultFluid, int[] ruleDepths, BlockState[] ruleBlocks, boolean ceiling,
			BiomeSource biomeSource) {
		this.seaLevel = seaLevel;
		this.defaultBlock = defaultBlock;
		this.defaultFluid = defaultFluid;
		this.ruleDepths = ruleDepths;
		this.ruleBlocks = ruleBlocks;
		this.ceiling = ceiling;
		this.biomeSource = biomeSource;
		this.runtimeBiomeSource = biomeSource;
	}

	public Biome getBiome(int x, int z, long seed) {
		return runtimeBiomeSource.biomeAt(x, z, seed);
	}

	public void fill(LevelChunk chunk, int minY, int maxY, long seed) {
		for (int lx = 0; lx < 16; lx++) {
			for (int lz = 0; lz < 16; lz++) {
				int x = chunk.getX() * 16 + lx, z = chunk.getZ() * 16 + lz;
				int surface = seaLevel - 2 + noise(seed, x, z, 32, 6);
				int roofTop = ceiling ? maxY - 16 + noise(seed + 1, x, z, 16, 2) : minY - 1;
				int roofBottom = maxY - 28 + noise(seed + 2, x, z, 16, 3);
				for (int y = minY; y < maxY; y++) {
					BlockState state = y <= surface ? surfaceBlock(surface - y)
							: y <= roofTop && y >= roofBottom ? surfaceBlock(roofTop - y) : y < seaLevel ? defaultFluid : null;
					if (state != null)
						chunk.setBlockState(new BlockPos(x, y, z), state);
				}
			}
		}
	}

	private BlockState surfaceBlock(int depth) {
		for (int i = 0; i < ruleDepths.length; i++) {
			if (depth <= ruleDepths[i])
				return ruleBlocks[i];
		}
		return defaultBlock;
	}

	private static int noise(long seed, int x, int z, int cell, int amplitude) {
		return (int) Math.round(noise(seed, x, z, cell) * amplitude);
	}

	/** Smooth seeded value noise from -1 to 1 over cells of the given size. */
	public static double noise(long seed, int x, int z, int cell) {
		int gx = Math.floorDiv(x, cell), gz = Math.floorDiv(z, cell);
		double fx = smooth((x - gx * cell) / (double) cell), fz = smooth((z - gz * cell) / (double) cell);
		double a = corner(seed, gx, gz), b = corner(seed, gx + 1, gz), c = corner(seed, gx, gz + 1), d = corner(seed, gx + 1, gz + 1);
		return a + (b - a) * fx + (c - a) * fz + (a - b - c + d) * fx * fz;
	}

	private static double smooth(double t) {
		return t * t * (3 - 2 * t);
	}

	private static double corner(long seed, int gx, int gz) {
		long h = seed ^ gx * 341873128712L ^ gz * 132897987541L;
		h = (h ^ h >>> 33) * 0xff51afd7ed558ccdL;
		h = (h ^ h >>> 33) * 0xc4ceb9fe1a85ec53L;
		return ((h ^ h >>> 33) >>> 11) * 0x1.0p-53 * 2 - 1;
	}
}
