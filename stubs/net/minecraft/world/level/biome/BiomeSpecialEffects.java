// Stand-in for Minecraft 1.18.2 / Forge: a biome's colours, not the real class.
package net.minecraft.world.level.biome;

public class BiomeSpecialEffects {
	private BiomeSpecialEffects() {
	}

	public static class Builder {
		private Integer fogColor;
		private Integer waterColor;
		private Integer waterFogColor;
		private Integer skyColor;

		public Builder fogColor(int color) {
			this.fogColor = color;
			return this;
		}

		public Builder waterColor(int color) {
			this.waterColor = color;
			return this;
		}

		public Builder waterFogColor(int color) {
			this.waterFogColor = color;
			return this;
		}

		public Builder skyColor(int color) {
			this.skyColor = color;
			return this;
		}

		public BiomeSpecialEffects build() {
			if (fogColor == null)
				throw new IllegalStateException("Missing 'fog' color.");
			if (waterColor == null)
				throw new IllegalStateException("Missing 'water' color.");
			if (waterFogColor == null)
				throw new IllegalStateException("Missing 'water fog' color.");
			if (skyColor == null)
				throw new IllegalStateException("Missing 'sky' color.");
			// The colours are checked, then dropped here, so the built effects hold none of them,
			// unlike vanilla.
			return new BiomeSpecialEffects();
		}
	}
}
