// Stand-in for Minecraft 1.18.2 / Forge: a biome's mob spawns, not the real class.
package net.minecraft.world.level.biome;

public class MobSpawnSettings {
	public static final MobSpawnSettings EMPTY = new MobSpawnSettings();
}
