/*
 * Checks that bushy grape azalea leaves, given one random tick with a diagonal neighbour, turn
 * that single diagonal into grape azalea leaves. This must happen between 3600 and 18000 server
 * ticks later.
 */
package exp.fluffynuar.truedarkness;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import exp.fluffynuar.truedarkness.init.TruedarknessModBlocks;

import org.junit.jupiter.api.Test;

import net.minecraft.client.server.IntegratedServer;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.Heightmap;

class GrapeAzaleaTest {
	@Test
	void oneDiagonalTurnsGrapeAfterTheWait() {
		IntegratedServer server = TestHost.server();
		ServerLevel level = server.overworld();
		Block grape = TruedarknessModBlocks.GRAPE_AZALEA_LEAVES.get();
		// Three blocks above the surface height at x 4, z 4, found while ignoring leaves, so the
		// test blocks sit in open air.
		BlockPos pos = new BlockPos(4, level.m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, 4, 4) + 3, 4);
		level.m_46597_(pos, TruedarknessModBlocks.BUSHY_GRAPE_AZALEA_LEAVES.get().m_49966_());
		// Only the diagonal at +1, +1 gets a block, so exactly one grape is expected.
		level.m_46597_(pos.offset(1, 0, 1), Blocks.f_152470_.m_49966_());
		level.randomTick(pos);
		int ticks = 0;
		// Stops at the first tick a grape appears. If none does, the loop leaves with ticks at
		// 18001 and the range check fails.
		while (ticks <= 18000 && countGrape(level, pos, grape) == 0) {
			TestHost.tick(server, 1);
			ticks++;
		}
		assertTrue(ticks >= 3600 && ticks <= 18000, "after " + ticks);
		assertEquals(1, countGrape(level, pos, grape));
	}

	/**
	 * Counts grape leaves in the four diagonal neighbours at the same height.
	 */
	static int countGrape(ServerLevel level, BlockPos pos, Block grape) {
		int n = 0;
		for (int[] d : new int[][]{{1, 1}, {1, -1}, {-1, 1}, {-1, -1}})
			n += level.m_8055_(pos.offset(d[0], 0, d[1])).m_60734_() == grape ? 1 : 0;
		return n;
	}
}
