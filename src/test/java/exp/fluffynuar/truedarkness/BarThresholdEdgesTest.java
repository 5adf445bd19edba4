/*
 * Checks how many filled segments the corrupted bar draws when the value sits just below or
 * exactly on a multiple of ten. Each case syncs the value to the client and renders one client
 * tick.
 */
package exp.fluffynuar.truedarkness;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.mojang.blaze3d.systems.RenderSystem;

import org.junit.jupiter.api.Test;

import net.minecraft.client.Minecraft;
import net.minecraft.client.server.IntegratedServer;
import net.minecraft.server.level.ServerPlayer;

class BarThresholdEdgesTest {
	@Test
	void segmentsAtTheirEdges() {
		IntegratedServer server = TestHost.server();
		ServerPlayer player = TestHost.join(server);
		player.m_8999_(server.m_129880_(AquamarineMirrorTest.YTERIA), 0, 100, 0, 0, 0);
		// Paired by index with segments. A segment counts only once a whole ten is reached: 9.9
		// draws 0 and 10 draws 1, while 99.9 draws 9 and 100 draws 10.
		double[] values = {9.9, 10, 99.9, 100};
		int[] segments = {0, 1, 9, 10};
		for (int i = 0; i < values.length; i++) {
			CorruptedVariableTest.setAndSync(player, values[i]);
			RenderSystem.DRAWN.clear();
			Minecraft.m_91087_().runTick(true);
			assertEquals(segments[i], RenderSystem.DRAWN.stream().filter(s -> s.startsWith("blit truedarkness:textures/screens/cirrupted_bar_1.png")).count());
		}
	}
}
