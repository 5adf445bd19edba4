// Stand-in for Minecraft 1.18.2 / Forge: a world's dimension settings (the overworld's generator here), not the real class.
package net.minecraft.world.level.levelgen;

import net.minecraft.world.level.chunk.ChunkGenerator;

public class WorldGenSettings {
	private final ChunkGenerator overworld;

	public WorldGenSettings(ChunkGenerator overworld) {
		this.overworld = overworld;
	}

	public ChunkGenerator overworld() {
		return overworld;
	}
}
