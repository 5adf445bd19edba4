// Stand-in for Minecraft 1.18.2 / Forge: keeps a position whose biome carries the feature, not the real class.
package net.minecraft.world.level.levelgen.placement;

import java.util.Random;
import java.util.stream.Stream;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;

public class BiomeFilter extends PlacementModifier {
	private static final BiomeFilter INSTANCE = new BiomeFilter();

	public static BiomeFilter m_191561_() {
		return INSTANCE;
	}

	@Override
	public Stream<BlockPos> getPositions(PlacementContext context, Random random, BlockPos pos) {
		// Null means no top feature here, where Minecraft's context returns an empty Optional and
		// throws the same exception.
		if (context.topFeature() == null)
			throw new IllegalStateException("Tried to biome check an unregistered feature");
		ServerLevel level = context.getLevel().m_6018_();
		return level.getServer().getGeneration(level.getBiome(pos)).hasFeature(context.topFeature()) ? Stream.of(pos) : Stream.empty();
	}
}
