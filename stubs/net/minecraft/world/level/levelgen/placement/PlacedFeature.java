// Stand-in for Minecraft 1.18.2 / Forge: a configured feature with its placement modifiers, not the real class.
package net.minecraft.world.level.levelgen.placement;

import java.util.List;
import java.util.Random;
import java.util.stream.Stream;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;

public record PlacedFeature(Holder<ConfiguredFeature<?, ?>> feature, List<PlacementModifier> placement) {
	/**
	 * Takes no chunk generator, unlike Minecraft's place methods, which carry one in the context
	 * to the configured feature.
	 */
	public boolean place(WorldGenLevel level, Random random, BlockPos pos) {
		return placeWithContext(new PlacementContext(level, null), random, pos);
	}

	public boolean placeWithBiomeCheck(WorldGenLevel level, Random random, BlockPos pos) {
		return placeWithContext(new PlacementContext(level, this), random, pos);
	}

	private boolean placeWithContext(PlacementContext context, Random random, BlockPos origin) {
		Stream<BlockPos> positions = Stream.of(origin);
		for (PlacementModifier modifier : placement)
			positions = positions.flatMap(pos -> modifier.getPositions(context, random, pos));
		boolean placed = false;
		for (BlockPos pos : (Iterable<BlockPos>) positions::iterator)
			placed |= feature.value().place(context.getLevel(), random, pos);
		return placed;
	}
}
