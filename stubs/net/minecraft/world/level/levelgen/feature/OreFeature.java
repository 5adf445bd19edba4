// Stand-in for Minecraft 1.18.2 / Forge: ore veins, not the real class.
package net.minecraft.world.level.levelgen.feature;

import com.mojang.serialization.Codec;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.levelgen.feature.configurations.OreConfiguration;

public class OreFeature extends Feature<OreConfiguration> {
	public OreFeature(Codec<OreConfiguration> codec) {
		super(codec);
	}

	/** Up to size blocks, nearest to the origin first (size 1: the origin only), where the rule test accepts. */
	@Override
	public boolean m_142674_(FeaturePlaceContext<OreConfiguration> context) {
		OreConfiguration config = context.config();
		WorldGenLevel level = context.m_159774_();
		Random random = context.random();
		// The game instead scatters spheres along a random line, so the count of blocks only
		// roughly follows size.
		int r = (int) Math.ceil((Math.cbrt(config.size) - 1) / 2);
		List<BlockPos> around = new ArrayList<>();
		Map<BlockPos, Double> order = new HashMap<>();
		for (int dx = -r; dx <= r; dx++)
			for (int dy = -r; dy <= r; dy++)
				for (int dz = -r; dz <= r; dz++) {
					BlockPos pos = context.m_159777_().offset(dx, dy, dz);
					around.add(pos);
					order.put(pos, dx * dx + dy * dy + dz * dz + random.nextDouble() * 2);
				}
		around.sort(Comparator.comparing(order::get));
		int placed = 0;
		for (BlockPos pos : around) {
			if (placed < config.size && pos.m_123342_() >= level.getMinBuildHeight() && pos.m_123342_() < level.getMaxBuildHeight()
					&& config.target.m_7715_(level.m_8055_(pos), random) && level.m_7731_(pos, config.state, 2))
				placed++;
		}
		return placed > 0;
	}
}
