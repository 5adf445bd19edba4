// Stand-in for Minecraft 1.18.2 / Forge: a biome's own features, not the real class (Forge's BiomeLoadingEvent adds the mod's).
package net.minecraft.world.level.biome;

public class BiomeGenerationSettings {
	public static final BiomeGenerationSettings EMPTY = new BiomeGenerationSettings();
}
