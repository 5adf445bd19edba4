/*
 * True if BF1, BF2 or BF3 finds its item in slot 1; evaluation stops at the first match.
 */
package exp.fluffynuar.truedarkness.procedures;

import net.minecraft.world.level.LevelAccessor;

public class BF0Procedure {
	public static boolean execute(LevelAccessor world, double x, double y, double z) {
		return BF1Procedure.execute(world, x, y, z) || BF2Procedure.execute(world, x, y, z) || BF3Procedure.execute(world, x, y, z);
	}
}
