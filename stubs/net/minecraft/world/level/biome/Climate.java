// Stand-in for Minecraft 1.18.2 / Forge: climate points and the nearest-point lookup, not the real class.
package net.minecraft.world.level.biome;

import com.mojang.datafixers.util.Pair;

import java.util.List;

public class Climate {
	public static Climate.ParameterPoint parameters(float temperature, float humidity, float continentalness, float erosion, float depth, float weirdness,
			float offset) {
		return new Climate.ParameterPoint(new float[]{temperature, humidity, continentalness, erosion, depth, weirdness}, offset);
	}

	/**
	 * Each parameter is a single point here; vanilla holds a range for each parameter and measures
	 * the distance to that range, which is zero inside it.
	 */
	public record ParameterPoint(float[] values, float offset) {
		/** Squared distance from the target, plus the squared offset. */
		float fitness(float[] target) {
			float sum = offset * offset;
			for (int i = 0; i < values.length; i++)
				sum += (target[i] - values[i]) * (target[i] - values[i]);
			return sum;
		}
	}

	public static class ParameterList<T> {
		private final List<Pair<Climate.ParameterPoint, T>> values;

		public ParameterList(List<Pair<Climate.ParameterPoint, T>> values) {
			this.values = List.copyOf(values);
		}

		public List<Pair<Climate.ParameterPoint, T>> values() {
			return values;
		}

		T findValue(float[] target) {
			Pair<Climate.ParameterPoint, T> best = values.get(0);
			for (Pair<Climate.ParameterPoint, T> value : values) {
				if (value.getFirst().fitness(target) < best.getFirst().fitness(target))
					best = value;
			}
			return best.getSecond();
		}
	}
}
