package exp.fluffynuar.truedarkness;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mojang.blaze3d.systems.RenderSystem;

import exp.fluffynuar.truedarkness.client.gui.DarknessSpruceChestGUIScreen;
import exp.fluffynuar.truedarkness.init.TruedarknessModBlocks;
import exp.fluffynuar.truedarkness.world.inventory.DarknessSpruceChestGUIMenu;

import org.junit.jupiter.api.Test;

import net.minecraft.client.Minecraft;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.inventory.AbstractContainerMenu;

class J13ChestTest {
	@Test
	void chestOpensWithBothLabels() {
		ServerPlayer player = TestHost.join(TestHost.server());
		AbstractContainerMenu menu = J12BlacksmiteForgeTest.rightClick(player, TruedarknessModBlocks.DARKNESS_SPRUCE_CHEST.get());
		assertInstanceOf(DarknessSpruceChestGUIMenu.class, menu);
		assertEquals(27, ((DarknessSpruceChestGUIMenu) menu).get().size());
		assertEquals(27 + 36, menu.slots.size());
		assertInstanceOf(DarknessSpruceChestGUIScreen.class, Minecraft.m_91087_().screen);
		RenderSystem.DRAWN.clear();
		Minecraft.m_91087_().runTick(true);
		String frame = String.join("\n", RenderSystem.DRAWN);
		assertTrue(frame.contains("text Chest ") && frame.contains("text Inventory "), frame);
	}
}
