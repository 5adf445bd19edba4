/*
 * Checks the coffee and fruit tea drinks by using them from the main hand and ticking the server.
 * A drink finishes on its 30th tick, gives its effect and leaves a cup. With more than one drink
 * held, or with the player ability flag f_35937_ set, no extra cup stack appears.
 */
package exp.fluffynuar.truedarkness;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import exp.fluffynuar.truedarkness.init.TruedarknessModItems;

import org.junit.jupiter.api.Test;

import net.minecraft.client.server.IntegratedServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

class DrinksTest {
	/**
	 * Puts count copies of the item in the main hand, starts using it, then runs the given number
	 * of server ticks.
	 */
	static void use(IntegratedServer server, ServerPlayer player, Item item, int count, int ticks) {
		player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(item, count));
		player.gameMode.useItem(player, player.f_19853_, player.m_21205_(), InteractionHand.MAIN_HAND);
		TestHost.tick(server, ticks);
	}

	/**
	 * Counts inventory stacks in f_35974_ that hold a cup. It counts stacks, not items.
	 */
	static long cups(ServerPlayer player) {
		return player.m_150109_().f_35974_.stream().filter(s -> s.m_41720_() == TruedarknessModItems.CUP.get()).count();
	}

	@Test
	void drinksActAndGiveTheCupBack() {
		IntegratedServer server = TestHost.server();
		ServerPlayer player = TestHost.join(server);
		Item coffee = TruedarknessModItems.COFFEE.get();
		// After 29 ticks there is no effect yet. The 30th tick finishes the drink, gives the
		// effect, and turns the hand stack into a cup.
		use(server, player, coffee, 1, 29);
		assertFalse(player.m_21023_(MobEffects.f_19596_));
		TestHost.tick(server, 1);
		assertTrue(player.m_21023_(MobEffects.f_19596_));
		assertSame(TruedarknessModItems.CUP.get(), player.m_21205_().m_41720_());

		// With two coffees, one stays in the hand and the cup goes elsewhere in the inventory, so
		// one cup stack is counted.
		use(server, player, coffee, 2, 30);
		assertEquals(1, player.m_21205_().m_41613_());
		assertEquals(1, cups(player));

		player.m_150110_().f_35937_ = true;
		// With f_35937_ set, the hand still holds 1 item and the cup count stays at the 1 from
		// before.
		use(server, player, coffee, 1, 30);
		assertEquals(1, player.m_21205_().m_41613_());
		assertEquals(1, cups(player));

		player.m_150110_().f_35937_ = false;
		use(server, player, TruedarknessModItems.FRUIT_TEA.get(), 1, 30);
		assertTrue(player.m_21023_(MobEffects.f_19605_));
		assertSame(TruedarknessModItems.CUP.get(), player.m_21205_().m_41720_());
	}
}
