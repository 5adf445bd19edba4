/*
 * Checks the dried swamp bush on swamp sand through direct random ticks, with no server ticks. It
 * grows one block on the sixteenth tick, its column stops at seven blocks, and breaking the top
 * drops the bush item. The column disappears once its ground is replaced, it cannot be placed on
 * that other ground, and it renders in the m_110463_ layer.
 */
package exp.fluffynuar.truedarkness;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import exp.fluffynuar.truedarkness.init.TruedarknessModBlocks;

import org.junit.jupiter.api.Test;

import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

class DriedSwampBushTest {
	@Test
	void growsTo7DropsItselfNeedsGround() {
		ServerPlayer player = TestHost.join(TestHost.server());
		ServerLevel level = (ServerLevel) player.f_19853_;
		Block bush = TruedarknessModBlocks.DRIED_SWAMP_BUSH.get();
		// Ground sits 3 along x and 2 up from the player, clear of the player.
		BlockPos ground = new BlockPos(player.m_20185_() + 3, player.m_20186_() + 2, player.m_20189_());
		level.m_46597_(ground, TruedarknessModBlocks.SWAMP_SAND.get().m_49966_());
		level.m_46597_(ground.m_7494_(), bush.m_49966_());
		// Fifteen random ticks leave the cell above the bush empty. The sixteenth, below, makes it
		// grow.
		for (int i = 0; i < 15; i++)
			level.randomTick(ground.m_7494_());
		assertTrue(level.m_46859_(ground.above(2)));
		level.randomTick(ground.m_7494_());
		assertSame(bush, level.m_8055_(ground.above(2)).m_60734_());
		// Ticks each height from 2 to 9 sixteen times. The column must stop at ground.above(7) and
		// leave above(8) empty, seven bushes in all.
		for (int h = 2; h < 10; h++)
			for (int i = 0; i < 16; i++)
				level.randomTick(ground.above(h));
		assertSame(bush, level.m_8055_(ground.above(7)).m_60734_());
		assertTrue(level.m_46859_(ground.above(8)));

		player.gameMode.destroyBlock(ground.above(7));
		assertTrue(level.getEntities().stream().anyMatch(e -> e instanceof ItemEntity item && item.getItem().m_41720_() == bush.m_5456_()));
		// Swapping the ground for another block leaves every remaining bush cell from above(1) to
		// above(6) empty.
		level.m_46597_(ground, Blocks.f_50069_.m_49966_());
		for (int h = 1; h < 7; h++)
			assertTrue(level.m_46859_(ground.above(h)));
		// Without swamp sand underneath, the bush does not stay where it is placed.
		level.m_46597_(ground.m_7494_(), bush.m_49966_());
		assertTrue(level.m_46859_(ground.m_7494_()));
		assertEquals(true, ItemBlockRenderTypes.canRenderInLayer(bush.m_49966_(), RenderType.m_110463_()));
	}
}
