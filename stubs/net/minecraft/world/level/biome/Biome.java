// Stand-in for Minecraft 1.18.2 / Forge: a biome's climate, not the real class.
package net.minecraft.world.level.biome;

import net.minecraftforge.registries.ForgeRegistryEntry;

public class Biome extends ForgeRegistryEntry<Biome> {
	private final Precipitation precipitation;
	private final float temperature;
	private final float downfall;

	private Biome(Precipitation precipitation, float temperature, float downfall) {
		this.precipitation = precipitation;
		this.temperature = temperature;
		this.downfall = downfall;
	}

	public enum Precipitation {
		NONE, RAIN, SNOW
	}

	public static class BiomeBuilder {
		private Precipitation precipitation = Precipitation.NONE;
		private float temperature;
		private float downfall;

		public BiomeBuilder precipitation(Precipitation precipitation) {
			this.precipitation = precipitation;
			return this;
		}

		public BiomeBuilder temperature(float temperature) {
			this.temperature = temperature;
			return this;
		}

		public BiomeBuilder downfall(float downfall) {
			this.downfall = downfall;
			return this;
		}

		public Biome build() {
			return new Biome(precipitation, temperature, downfall);
		}
	}
}
