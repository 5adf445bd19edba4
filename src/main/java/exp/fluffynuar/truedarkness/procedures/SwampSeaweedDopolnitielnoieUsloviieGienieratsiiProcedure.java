package exp.fluffynuar.truedarkness.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;

/**
 * Seaweed stands on the bottom: the block below the origin is not water.
 */
public class SwampSeaweedDopolnitielnoieUsloviieGienieratsiiProcedure {
	public static boolean execute(LevelAccessor world, double x, double y, double z) {
		return !((world.m_8055_(new BlockPos(x, y - 1, z))).m_60734_() == Blocks.f_49990_);
	}
}
