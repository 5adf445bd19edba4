/*
 * Eating one dried swamp kelp from a stack of two for 32 ticks raises food from 10 to 11 and
 * saturation to 5.2, leaving one in the hand.
 */
package exp.fluffynuar.truedarkness;

import static org.junit.jupiter.api.Assertions.assertEquals;

import exp.fluffynuar.truedarkness.init.TruedarknessModItems;

import org.junit.jupiter.api.Test;

import net.minecraft.client.server.IntegratedServer;
import net.minecraft.server.level.ServerPlayer;

class KelpTest {
	@Test
	void kelpFeeds() {
		IntegratedServer server = TestHost.server();
		ServerPlayer player = TestHost.join(server);
		player.getFoodData().setFoodLevel(10);
		DrinksTest.use(server, player, TruedarknessModItems.DRIED_SWAMP_KELP.get(), 2, 32);
		assertEquals(11, player.getFoodData().getFoodLevel());
		assertEquals(5.2f, player.getFoodData().getSaturationLevel(), 1e-5);
		assertEquals(1, player.m_21205_().m_41613_());
	}
}
