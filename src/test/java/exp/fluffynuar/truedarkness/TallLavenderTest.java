/*
 * Breaks tall lavender over and over while the player holds bowls, until the held stack changes,
 * then checks that one bowl became a lavender petal. Each test instance gets a fresh server and
 * player from its field initializers. pos is the player's position offset by (2, 1, 0).
 */
package exp.fluffynuar.truedarkness;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import exp.fluffynuar.truedarkness.init.TruedarknessModBlocks;
import exp.fluffynuar.truedarkness.init.TruedarknessModItems;

import org.junit.jupiter.api.Test;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;

class TallLavenderTest {
	ServerPlayer player = TestHost.join(TestHost.server());
	BlockPos pos = new BlockPos(player.m_20185_() + 2, player.m_20186_() + 1, player.m_20189_());

	/**
	 * Grass goes at pos.m_7495_() once, then each pass sets tall lavender at pos and breaks it.
	 * The loop stops when the hand no longer holds exactly bowls of Items.f_42399_, or after 5000
	 * tries, leaving the caller's checks to fail.
	 */
	ItemStack breakUntilPetal(int bowls) {
		player.f_19853_.m_46597_(pos.m_7495_(), Blocks.GRASS_BLOCK.m_49966_());
		player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(Items.f_42399_, bowls));
		for (int i = 0; i < 5000 && player.m_21205_().m_41720_() == Items.f_42399_ && player.m_21205_().m_41613_() == bowls; i++) {
			player.f_19853_.m_46597_(pos, TruedarknessModBlocks.TALL_LAVENDER.get().m_49966_());
			assertTrue(player.gameMode.destroyBlock(pos));
		}
		return player.m_21205_();
	}

	@Test
	void fiveBowlsKeepFourAndGiveAPetal() {
		Item petal = TruedarknessModItems.LAVENDER_PETAL.get();
		ItemStack hand = breakUntilPetal(5);
		assertSame(Items.f_42399_, hand.m_41720_());
		// From 5 bowls exactly one is used: 4 stay in hand and one petal lands elsewhere in the
		// inventory.
		assertEquals(4, hand.m_41613_());
		assertTrue(player.m_150109_().f_35974_.stream().anyMatch(s -> s.m_41720_() == petal && s.m_41613_() == 1));
	}

	@Test
	void oneBowlBecomesThePetal() {
		// With a single bowl, the hand's slot ends up holding the petal itself.
		assertSame(TruedarknessModItems.LAVENDER_PETAL.get(), breakUntilPetal(1).m_41720_());
	}
}
