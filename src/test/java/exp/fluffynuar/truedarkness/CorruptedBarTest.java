/*
 * Checks the corrupted bar HUD by capturing exactly what one client tick draws. In the Yteria
 * level a value of 35 gives a fixed list of draws. In the overworld the same value draws neither
 * the bar nor its number.
 */
package exp.fluffynuar.truedarkness;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.client.Minecraft;
import net.minecraft.client.server.IntegratedServer;
import net.minecraft.server.level.ServerPlayer;

class CorruptedBarTest {
	/**
	 * Clears the shared DRAWN list, renders one tick and copies the list. The copy keeps the frame
	 * after the next clear.
	 */
	static List<String> frame() {
		RenderSystem.DRAWN.clear();
		Minecraft.m_91087_().runTick(true);
		return List.copyOf(RenderSystem.DRAWN);
	}

	@Test
	void barInYteriaOnly() {
		IntegratedServer server = TestHost.server();
		ServerPlayer player = TestHost.join(server);
		player.m_8999_(server.m_129880_(AquamarineMirrorTest.YTERIA), 0, 100, 0, 0, 0);
		CorruptedVariableTest.setAndSync(player, 35);
		// At 35 there are three full tens, so three segments are drawn. They sit 20 pixels apart
		// at x 326, 346 and 366, followed by the value printed as 35.0.
		assertEquals(List.of("blit truedarkness:textures/screens/cirrupted_bar.png 318 113 216 42",
				"blit truedarkness:textures/screens/cirrupted_bar_1.png 326 127 18 10",
				"blit truedarkness:textures/screens/cirrupted_bar_1.png 346 127 18 10",
				"blit truedarkness:textures/screens/cirrupted_bar_1.png 366 127 18 10",
				"text 35.0 420 146"), frame());
		player.m_8999_(server.overworld(), 0, 100, 0, 0, 0);
		CorruptedVariableTest.setAndSync(player, 35);
		assertTrue(frame().stream().noneMatch(s -> s.contains("cirrupted_bar") || s.startsWith("text")));
	}
}
