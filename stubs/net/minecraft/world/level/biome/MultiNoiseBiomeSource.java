// Stand-in for Minecraft 1.18.2 / Forge: each column's biome is the one whose climate point lies nearest a seeded climate sample, not the real class.
package net.minecraft.world.level.biome;

import java.util.Optional;

import net.minecraft.core.Holder;
import net.minecraft.world.level.chunk.ChunkGenerator;

public class MultiNoiseBiomeSource extends BiomeSource {
	public final Climate.ParameterList<Holder<Biome>> parameters;
	public final Optional<MultiNoiseBiomeSource.PresetInstance> preset;

	public MultiNoiseBiomeSource(Climate.ParameterList<Holder<Biome>> parameters, Optional<MultiNoiseBiomeSource.PresetInstance> preset) {
		this.parameters = parameters;
		this.preset = preset;
	}

	/** Temperature, humidity, continentalness, erosion and weirdness from noise; depth 0, the surface. */
	@Override
	public Biome biomeAt(int x, int z, long seed) {
		float[] target = new float[6];
		for (int i = 0; i < 6; i++)
			target[i] = i == 4 ? 0 : (float) ChunkGenerator.noise(seed + i, x, z, 32);
		return parameters.findValue(target).value();
	}

	public static class PresetInstance {
	}
}
