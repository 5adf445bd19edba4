/*
 * Drives the Blacksmite Forge through real server menu clicks and checks the client screen that
 * opens with it. The static helpers place the block two blocks along x from the player and use the
 * held item on its top face. They click menu slots with pickup or shift-click, and unload the
 * block's chunk so a later open reloads it; ChestTest reuses them. Menu slots 0 to 3 are the forge
 * inputs and slot 4 is the result, which only updates after a server tick. The player inventory
 * starts at menu slot 5.
 */
package exp.fluffynuar.truedarkness;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mojang.blaze3d.systems.RenderSystem;

import exp.fluffynuar.truedarkness.client.gui.BlacksmiteForgeGUIScreen;
import exp.fluffynuar.truedarkness.init.TruedarknessModBlocks;
import exp.fluffynuar.truedarkness.init.TruedarknessModItems;
import exp.fluffynuar.truedarkness.world.inventory.BlacksmiteForgeGUIMenu;

import org.junit.jupiter.api.Test;

import net.minecraft.client.Minecraft;
import net.minecraft.client.server.IntegratedServer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

class BlacksmiteForgeTest {
	/**
	 * The one block position every helper and test uses. Its x is two past the player's, so the
	 * placed block never overlaps the player.
	 */
	static BlockPos at(ServerPlayer player) {
		return new BlockPos(player.m_20185_() + 2, player.m_20186_(), player.m_20189_());
	}

	/**
	 * Sets the block's default state at that position, then uses the main-hand stack on its upper
	 * face. It returns the player's f_36096_ menu afterwards, which the tests treat as the menu
	 * the block opened.
	 */
	static AbstractContainerMenu rightClick(ServerPlayer player, Block block) {
		BlockPos pos = at(player);
		BlockState state = block.m_49966_();
		player.f_19853_.m_46597_(pos, state);
		player.gameMode.useItemOn(player, player.f_19853_, player.m_21205_(), InteractionHand.MAIN_HAND,
				new BlockHitResult(new Vec3(pos.m_123341_(), pos.m_123342_(), pos.m_123343_()), Direction.UP, pos, false));
		return player.f_36096_;
	}

	/**
	 * Button 0 with PICKUP moves a whole stack. On an empty cursor it lifts the slot's stack; with
	 * a stack held, it puts that stack down into the slot.
	 */
	static void click(AbstractContainerMenu menu, ServerPlayer player, int slot) {
		menu.clicked(slot, 0, ClickType.PICKUP, player);
	}

	/**
	 * QUICK_MOVE is the shift-click path. Where the stack lands is decided by the menu's own move
	 * rules, not by this helper.
	 */
	static void shiftClick(AbstractContainerMenu menu, ServerPlayer player, int slot) {
		menu.clicked(slot, 0, ClickType.QUICK_MOVE, player);
	}

	// Closes the menu, then unloads the block's chunk; the next rightClick loads it again.
	static void closeAndReload(ServerPlayer player) {
		player.doCloseContainer();
		ServerLevel level = (ServerLevel) player.f_19853_;
		// Shifting right by 4 turns the block coordinates into chunk coordinates, since a chunk is
		// 16 blocks wide.
		level.unload(level.getChunk(at(player).m_123341_() >> 4, at(player).m_123343_() >> 4));
	}

	/**
	 * Slot 4 is the forge's result slot.
	 */
	ItemStack out(AbstractContainerMenu menu) {
		return menu.slots.get(4).m_7993_();
	}

	@Test
	void forgeMenuRecipeScreenAndClose() {
		IntegratedServer server = TestHost.server();
		ServerPlayer player = TestHost.join(server);
		// Inventory slots 9-12 are menu slots 5-8.
		player.m_150109_().setItem(9, new ItemStack(Items.f_42448_));
		player.m_150109_().setItem(10, new ItemStack(TruedarknessModItems.GLASS_BOTTLE_CORRUPT.get()));
		player.m_150109_().setItem(11, new ItemStack(Items.f_42416_, 10));
		player.m_150109_().setItem(12, new ItemStack(TruedarknessModItems.ERIDIUM_SHARD.get(), 10));
		AbstractContainerMenu menu = rightClick(player, TruedarknessModBlocks.BLACKSMITE_FORGE.get());
		assertInstanceOf(BlacksmiteForgeGUIMenu.class, menu);
		Minecraft mc = Minecraft.m_91087_();
		assertInstanceOf(BlacksmiteForgeGUIScreen.class, mc.screen);
		// Each pass lifts inventory stack 9+i through menu slot 5+i and drops it into input i. The
		// four inputs end up holding the four stacks in this order.
		for (int i = 0; i < 4; i++) {
			click(menu, player, 5 + i);
			click(menu, player, i);
		}
		// The result is only set on a server tick, so it is read after one tick and not straight
		// after the clicks.
		TestHost.tick(server, 1);
		assertSame(TruedarknessModItems.RAW_ERIDIUM_METAL.get(), out(menu).m_41720_());

		RenderSystem.DRAWN.clear();
		mc.runTick(true);
		String frame = String.join("\n", RenderSystem.DRAWN);
		// With this recipe the screen draws the progress images bf_0 and bf_1, and neither bf_2
		// nor bf_3.
		for (String tex : new String[]{"blacksmite_forge_gui", "blacksmite_forge_lava", "bf_0", "bf_1"})
			assertTrue(frame.contains("blit truedarkness:textures/screens/" + tex + ".png"), tex);
		assertFalse(frame.contains("bf_2") || frame.contains("bf_3"));
		assertTrue(frame.contains("text Blacksmite Forge"));

		// With an empty cursor, this lifts the 10 shards out of input 3. The result still shows
		// until the next tick, which clears it because an input is now missing.
		click(menu, player, 3);
		assertSame(TruedarknessModItems.RAW_ERIDIUM_METAL.get(), out(menu).m_41720_());
		TestHost.tick(server, 1);
		assertTrue(out(menu).m_41619_());

		// Puts the shards back into input 3, and the next tick brings the result back.
		click(menu, player, 3);
		TestHost.tick(server, 1);
		assertFalse(out(menu).m_41619_());
		// Key code 256 sent to the screen closes it. The server then drops back to the inventory
		// menu and clears the result, while the inputs stay in the forge with 10 in slot 3.
		mc.screen.m_7933_(256, 0, 0);
		assertNull(mc.screen);
		assertSame(player.inventoryMenu, player.f_36096_);
		assertTrue(out(menu).m_41619_());
		assertEquals(10, menu.slots.get(3).m_7993_().m_41613_());
	}

	@Test
	void forgeShiftClickMovesBothWays() {
		ServerPlayer player = TestHost.join(TestHost.server());
		player.m_150109_().setItem(9, new ItemStack(Items.f_42416_, 10));
		AbstractContainerMenu menu = rightClick(player, TruedarknessModBlocks.BLACKSMITE_FORGE.get());
		// Shift-clicking from the inventory fills input 0 with all 10 items. Shift-clicking back
		// lands them in inventory slot 8 rather than their old slot 9.
		shiftClick(menu, player, 5);
		assertEquals(10, menu.slots.get(0).m_7993_().m_41613_());
		assertTrue(player.m_150109_().getItem(9).m_41619_());
		shiftClick(menu, player, 0);
		assertTrue(menu.slots.get(0).m_7993_().m_41619_());
		assertEquals(10, player.m_150109_().getItem(8).m_41613_());
	}

	@Test
	void forgeShiftClickTakeClearsOutput() {
		IntegratedServer server = TestHost.server();
		ServerPlayer player = TestHost.join(server);
		player.m_150109_().setItem(9, new ItemStack(Items.f_42448_));
		player.m_150109_().setItem(10, new ItemStack(TruedarknessModItems.GLASS_BOTTLE_CORRUPT.get()));
		player.m_150109_().setItem(11, new ItemStack(Items.f_42416_, 10));
		player.m_150109_().setItem(12, new ItemStack(TruedarknessModItems.ERIDIUM_SHARD.get(), 10));
		AbstractContainerMenu menu = rightClick(player, TruedarknessModBlocks.BLACKSMITE_FORGE.get());
		// Shift-clicking the four inventory slots in order fills inputs 0 to 3 one stack each.
		// That is the same layout the pickup clicks in the first test produce.
		for (int i = 0; i < 4; i++)
			shiftClick(menu, player, 5 + i);
		TestHost.tick(server, 1);
		assertSame(TruedarknessModItems.RAW_ERIDIUM_METAL.get(), out(menu).m_41720_());
		// Shift-clicking input 3 out removes an ingredient, so the tick after it empties the
		// result.
		shiftClick(menu, player, 3);
		TestHost.tick(server, 1);
		assertTrue(out(menu).m_41619_());
	}

	@Test
	void forgeKeepsItsItemsWhenItsChunkReloads() {
		ServerPlayer player = TestHost.join(TestHost.server());
		player.m_150109_().setItem(9, new ItemStack(Items.f_42416_, 10));
		// Puts 10 items into input 0, then closes the menu and unloads the chunk.
		shiftClick(rightClick(player, TruedarknessModBlocks.BLACKSMITE_FORGE.get()), player, 5);
		closeAndReload(player);
		// The second rightClick sets the same state again and reopens the forge. Finding 10 in
		// slot 0 shows the contents survived the unload and reload.
		assertEquals(10, rightClick(player, TruedarknessModBlocks.BLACKSMITE_FORGE.get()).slots.get(0).m_7993_().m_41613_());
	}
}
