// Stand-in for Minecraft 1.18.2 / Forge: the vanilla biomes the overworld uses, not the real class.
package net.minecraft.world.level.biome;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class Biomes {
	public static void bootstrap() {
		register("plains", new Biome.BiomeBuilder().precipitation(Biome.Precipitation.RAIN).temperature(0.8F).downfall(0.4F).build());
		register("dark_forest", new Biome.BiomeBuilder().precipitation(Biome.Precipitation.RAIN).temperature(0.7F).downfall(0.8F).build());
	}

	private static void register(String name, Biome biome) {
		ResourceLocation id = new ResourceLocation("minecraft", name);
		if (!ForgeRegistries.BIOMES.containsKey(id))
			ForgeRegistries.BIOMES.register(biome.setRegistryName(id));
	}
}
