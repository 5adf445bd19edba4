/*
 * Tests the mirror on a test server. Each case sets the joined player's Corrupted value, puts a
 * fresh mirror in the main hand and uses it. In yteria at 10, the player is sent to the overworld
 * and, 40 ticks later, placed at x 0, z 0 on the surface. At 60 the player is hurt and earns
 * cant_teleport_adv, and outside yteria at 10 nothing happens. Damage and cooldown are expected
 * only when something happens.
 */
package exp.fluffynuar.truedarkness;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import exp.fluffynuar.truedarkness.init.TruedarknessModItems;
import exp.fluffynuar.truedarkness.network.TruedarknessModVariables;

import org.junit.jupiter.api.Test;

import net.minecraft.client.server.IntegratedServer;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.levelgen.Heightmap;

class AquamarineMirrorTest {
	static final ResourceKey<Level> YTERIA = ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation("truedarkness:yteria"));
	IntegratedServer server = TestHost.server();
	ServerPlayer player = TestHost.join(server);
	Item mirror = TruedarknessModItems.AQUAMARINE_MIRROR.get();

	ItemStack use(double corrupted) {
		// Writes straight into the server player's capability, so no sync message is involved.
		player.getCapability(TruedarknessModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(v -> v.Corrupted = corrupted);
		player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(mirror));
		player.gameMode.useItem(player, player.f_19853_, player.m_21205_(), InteractionHand.MAIN_HAND);
		return player.m_21205_();
	}

	boolean done(String advancement) {
		// True when the named truedarkness advancement's progress counts as done for this player.
		return player.m_8960_().m_135996_(server.m_129889_().m_136041_(new ResourceLocation("truedarkness", advancement))).m_8193_();
	}

	@Test
	void inYteriaTakesYouHome() {
		ServerLevel yteria = server.m_129880_(YTERIA);
		// Moved into yteria before the use, so the procedure sees the player there.
		player.m_8999_(yteria, 5, 100, 7, 0, 0);
		ItemStack stack = use(10);
		assertSame(server.overworld(), player.f_19853_);
		assertEquals(1, stack.getDamageValue());
		assertTrue(player.m_36335_().isOnCooldown(mirror));
		assertTrue(done("sweet_home"));
		// After 39 ticks x is still 5, and one more tick moves it to 0, so the relocation lands
		// exactly 40 ticks after use.
		TestHost.tick(server, 39);
		assertEquals(5, player.m_20185_());
		TestHost.tick(server, 1);
		assertEquals(0, player.m_20185_());
		assertEquals(0, player.m_20189_());
		// The expected height is the MOTION_BLOCKING_NO_LEAVES height at column 0,0.
		assertEquals(server.overworld().m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, 0, 0), player.m_20186_());
	}

	@Test
	void tooCorruptedHurts() {
		// Used where the player joined, the same place elsewhereNothing treats as outside yteria,
		// so the hurt case does not depend on being in yteria.
		ItemStack stack = use(60);
		assertEquals(15, player.m_21223_());
		assertTrue(done("cant_teleport_adv"));
		assertEquals(1, stack.getDamageValue());
		assertTrue(player.m_36335_().isOnCooldown(mirror));
	}

	@Test
	void elsewhereNothing() {
		double x = player.m_20185_();
		ItemStack stack = use(10);
		// Ticks the full 40 so that any delayed move would show up in x.
		TestHost.tick(server, 40);
		assertEquals(x, player.m_20185_());
		assertEquals(0, stack.getDamageValue());
		assertFalse(player.m_36335_().isOnCooldown(mirror));
		assertFalse(done("sweet_home"));
	}
}
