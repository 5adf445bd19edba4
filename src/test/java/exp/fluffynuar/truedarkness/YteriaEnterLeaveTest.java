/*
 * Moves a player into Yteria, back to the overworld and into Yteria again. It checks the landing
 * height, that Corrupted is reset on entering on both the server and the client player, and that
 * the client follows into Yteria.
 */
package exp.fluffynuar.truedarkness;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import org.junit.jupiter.api.Test;

import net.minecraft.client.Minecraft;
import net.minecraft.client.server.IntegratedServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;

class YteriaEnterLeaveTest {
	@Test
	void enteringMovesAndResets() {
		IntegratedServer server = TestHost.server();
		ServerPlayer player = TestHost.join(server);
		ServerLevel yteria = server.m_129880_(AquamarineMirrorTest.YTERIA);
		// Corrupted is set to 20 first so that the reset to 0 is visible.
		CorruptedVariableTest.setAndSync(player, 20);
		// Asked for y 200 the player lands at y 120; later, asked for y -5, at y 8; x and z are
		// kept.
		player.m_8999_(yteria, 3, 200, -4, 0, 0);
		assertEquals(3, player.m_20185_());
		assertEquals(120, player.m_20186_());
		assertEquals(-4, player.m_20189_());
		assertEquals(0, CorruptedVariableTest.vars(player).Corrupted);
		assertEquals(0, CorruptedVariableTest.vars(Minecraft.m_91087_().f_91074_).Corrupted);
		player.m_8999_(server.overworld(), 3, 120, -4, 0, 0);
		assertSame(server.overworld(), player.f_19853_);
		player.m_8999_(yteria, 6, -5, 1, 0, 0);
		assertEquals(8, player.m_20186_());
		assertEquals(yteria.m_46472_(), Minecraft.m_91087_().f_91074_.f_19853_.m_46472_());
	}
}
