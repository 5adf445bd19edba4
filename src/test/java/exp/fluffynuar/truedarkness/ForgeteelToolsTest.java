/*
 * Checks that each Forgeteel tool kept in an ordinary inventory slot keeps the f_19607_ effect on
 * the player each tick for 50 ticks. It also checks that the effect is gone 21 ticks after the
 * tool is removed.
 */
package exp.fluffynuar.truedarkness;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import exp.fluffynuar.truedarkness.init.TruedarknessModItems;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.client.server.IntegratedServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

class ForgeteelToolsTest {
	@Test
	void toolInInventoryKeepsFireResistance() {
		IntegratedServer server = TestHost.server();
		ServerPlayer player = TestHost.join(server);
		for (Item tool : List.of(TruedarknessModItems.FORGETEEL_HOE.get(), TruedarknessModItems.FORGETEEL_PICKAXE.get(),
				TruedarknessModItems.FORGETEEL_SHOVEL.get(), TruedarknessModItems.FORGETEEL_SWORD.get())) {
			// Slot 20 is outside the hotbar, so the tool does not need to be held.
			player.m_150109_().setItem(20, new ItemStack(tool));
			for (int i = 0; i < 50; i++) {
				TestHost.tick(server, 1);
				assertTrue(player.m_21023_(MobEffects.f_19607_), tool + " tick " + i);
			}
			player.m_150109_().setItem(20, ItemStack.f_41583_);
			// Waiting 21 ticks means whatever effect the tool left behind lasts no longer than
			// that.
			TestHost.tick(server, 21);
			assertFalse(player.m_21023_(MobEffects.f_19607_));
		}
	}
}
