/*
 * Checks that the Corrupted player variable stored in the player capability reaches the client
 * player once it is synced. Other tests use the setAndSync helper to set the value the corrupted
 * bar shows.
 */
package exp.fluffynuar.truedarkness;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import exp.fluffynuar.truedarkness.network.TruedarknessModVariables;
import exp.fluffynuar.truedarkness.network.TruedarknessModVariables.PlayerVariables;

import org.junit.jupiter.api.Test;

import net.minecraft.client.Minecraft;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;

class CorruptedVariableTest {
	/**
	 * Reads the capability with a null side. If the entity lacks it, the result is null, and the
	 * next field access throws.
	 */
	static PlayerVariables vars(Entity entity) {
		return entity.getCapability(TruedarknessModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	/**
	 * Sets the server-side value and then sends it. Without the sync call the client copy keeps
	 * its old value.
	 */
	static void setAndSync(ServerPlayer player, double corrupted) {
		vars(player).Corrupted = corrupted;
		vars(player).syncPlayerVariables(player);
	}

	@Test
	void syncReachesTheClientPlayer() {
		ServerPlayer player = TestHost.join(TestHost.server());
		Entity client = Minecraft.m_91087_().f_91074_;
		assertTrue(TruedarknessModVariables.PLAYER_VARIABLES_CAPABILITY.isRegistered());
		// Server and client players each hold their own instance. The client reads 0 until a sync.
		assertNotSame(vars(player), vars(client));
		assertEquals(0, vars(client).Corrupted);
		setAndSync(player, 35);
		assertEquals(35, vars(client).Corrupted);
	}
}
