/*
 * Tests the Darkness Spruce Chest with the BlacksmiteForgeTest helpers. It checks the chest opens
 * as its own menu and screen with 27 storage slots and both labels. It also checks that
 * shift-clicks move stacks both ways, that the contents survive two chunk reloads, and that
 * breaking the chest drops every stack. The chest block is placed fresh at the same spot on each
 * open.
 */
package exp.fluffynuar.truedarkness;

import static exp.fluffynuar.truedarkness.BlacksmiteForgeTest.*;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mojang.blaze3d.systems.RenderSystem;

import exp.fluffynuar.truedarkness.client.gui.DarknessSpruceChestGUIScreen;
import exp.fluffynuar.truedarkness.init.TruedarknessModBlocks;
import exp.fluffynuar.truedarkness.world.inventory.DarknessSpruceChestGUIMenu;

import java.util.HashMap;
import java.util.Map;

import org.junit.jupiter.api.Test;

import net.minecraft.client.Minecraft;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

class ChestTest {
	/**
	 * Places the chest two blocks along x and opens it; the result is the open menu.
	 */
	static AbstractContainerMenu open(ServerPlayer player) {
		return rightClick(player, TruedarknessModBlocks.DARKNESS_SPRUCE_CHEST.get());
	}

	@Test
	void chestOpensWithBothLabels() {
		ServerPlayer player = TestHost.join(TestHost.server());
		AbstractContainerMenu menu = BlacksmiteForgeTest.rightClick(player, TruedarknessModBlocks.DARKNESS_SPRUCE_CHEST.get());
		assertInstanceOf(DarknessSpruceChestGUIMenu.class, menu);
		// The chest itself holds 27 stacks. The menu adds the 36 player inventory slots after
		// them, so menu slots 0 to 26 are the chest.
		assertEquals(27, ((DarknessSpruceChestGUIMenu) menu).get().size());
		assertEquals(27 + 36, menu.slots.size());
		assertInstanceOf(DarknessSpruceChestGUIScreen.class, Minecraft.m_91087_().screen);
		RenderSystem.DRAWN.clear();
		Minecraft.m_91087_().runTick(true);
		String frame = String.join("\n", RenderSystem.DRAWN);
		// Each drawn text entry carries its position after the label, so matching "Chest " with
		// the trailing space confirms the label was drawn. Failing prints the whole frame.
		assertTrue(frame.contains("text Chest ") && frame.contains("text Inventory "), frame);
	}

	// Inventory slot 9 is menu slot 27; the hotbar's last slot, 8, is menu slot 62.
	@Test
	void chestShiftClickMovesBothWays() {
		ServerPlayer player = TestHost.join(TestHost.server());
		player.m_150109_().setItem(9, new ItemStack(Items.f_42416_, 5));
		AbstractContainerMenu menu = open(player);
		// Menu slot 27 is inventory slot 9. Shift-clicking it sends all 5 items to chest slot 0.
		shiftClick(menu, player, 27);
		assertEquals(5, menu.slots.get(0).m_7993_().m_41613_());
		assertTrue(player.m_150109_().getItem(9).m_41619_());
		shiftClick(menu, player, 0);
		assertTrue(menu.slots.get(0).m_7993_().m_41619_());
		// Moving back fills from the hotbar end, so the items land in inventory slot 8.
		assertEquals(5, player.m_150109_().getItem(8).m_41613_());
	}

	// Saved once while empty, so the items count only if putting them in marks the chunk to be saved again.
	@Test
	void chestKeepsItsItemsWhenItsChunkReloads() {
		ServerPlayer player = TestHost.join(TestHost.server());
		player.m_150109_().setItem(9, new ItemStack(Items.f_42416_, 5));
		// The first open and reload happen while the chest is empty.
		open(player);
		closeAndReload(player);
		shiftClick(open(player), player, 27);
		closeAndReload(player);
		assertEquals(5, open(player).slots.get(0).m_7993_().m_41613_());
	}

	@Test
	void brokenChestDropsItsStacks() {
		ServerPlayer player = TestHost.join(TestHost.server());
		player.m_150109_().setItem(9, new ItemStack(Items.f_42416_, 64));
		player.m_150109_().setItem(10, new ItemStack(Items.f_42399_, 3));
		AbstractContainerMenu menu = open(player);
		// Menu slots 27 and 28 are inventory slots 9 and 10, so both stacks move into the chest
		// before it is broken.
		shiftClick(menu, player, 27);
		shiftClick(menu, player, 28);
		player.doCloseContainer();
		player.gameMode.destroyBlock(at(player));
		Map<Item, Integer> dropped = new HashMap<>();
		// Counts are summed per item, so a stack split across several item entities still adds up.
		for (Entity entity : player.f_19853_.getEntities()) {
			if (entity instanceof ItemEntity item)
				dropped.merge(item.getItem().m_41720_(), item.getItem().m_41613_(), Integer::sum);
		}
		// The map must equal this exactly, so any other item entity in the level, or any missing
		// count, fails the test.
		assertEquals(Map.of(Items.f_42416_, 64, Items.f_42399_, 3), dropped);
	}
}
