// Stand-in for Minecraft 1.18.2 / Forge: the vanilla biomes the overworld uses, not the real class.
package net.minecraft.world.level.biome;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class Biomes {
	public static void bootstrap() {
		register("plains", Biome.BiomeCategory.PLAINS, 0.8F, 0.4F);
		register("dark_forest", Biome.BiomeCategory.FOREST, 0.7F, 0.8F);
	}

	private static void register(String name, Biome.BiomeCategory category, float temperature, float downfall) {
		ResourceLocation id = new ResourceLocation("minecraft", name);
		// Mob spawns and features are left empty here; vanilla fills in both for these biomes.
		if (!ForgeRegistries.BIOMES.containsKey(id))
			ForgeRegistries.BIOMES.register(new Biome.BiomeBuilder().precipitation(Biome.Precipitation.RAIN).biomeCategory(category).temperature(temperature)
					.downfall(downfall).specialEffects(new BiomeSpecialEffects.Builder().fogColor(12638463).waterColor(4159204).waterFogColor(329011)
							.skyColor(7972607).build())
					.mobSpawnSettings(MobSpawnSettings.EMPTY).generationSettings(BiomeGenerationSettings.EMPTY).build().setRegistryName(id));
	}
}
