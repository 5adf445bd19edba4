/*
 * Checks the stack sizes, rarity, durability and repair material of the mod's plain items and
 * forgeteel tools, and that every registered block has its own block item in the mod's tab. The
 * first test only boots the registries. The second joins a player to use a real inventory and
 * shows that a stack of two garden skrezhal parts is split over two slots.
 */
package exp.fluffynuar.truedarkness;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import exp.fluffynuar.truedarkness.init.TruedarknessModBlocks;
import exp.fluffynuar.truedarkness.init.TruedarknessModItems;
import exp.fluffynuar.truedarkness.init.TruedarknessModTabs;

import java.util.List;

import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.RegistryObject;

import org.junit.jupiter.api.Test;

class PlainItemsTest {
	@Test
	void plainItemsToolsAndBlockItems() {
		TestHost.boot();
		// Ingots and shards keep the default stack size of 64.
		assertEquals(64, new ItemStack(TruedarknessModItems.FORGETEEL_INGOT.get()).getMaxStackSize());
		assertEquals(64, new ItemStack(TruedarknessModItems.FORGETEEL_SHARD.get()).getMaxStackSize());
		ItemStack part = new ItemStack(TruedarknessModItems.GARDEN_SKREZHAL_PART.get());
		// The part is rare and stacks to 1, which the inventory test depends on.
		assertEquals(Rarity.RARE, part.m_41720_().getRarity(part));
		assertEquals(1, part.getMaxStackSize());
		ItemStack ingot = new ItemStack(TruedarknessModItems.FORGETEEL_INGOT.get());
		for (RegistryObject<Item> tool : List.of(TruedarknessModItems.FORGETEEL_HOE, TruedarknessModItems.FORGETEEL_PICKAXE,
				TruedarknessModItems.FORGETEEL_SHOVEL, TruedarknessModItems.FORGETEEL_SWORD)) {
			ItemStack stack = new ItemStack(tool.get());
			// All four tools share 2031 durability; forgeteel ingots repair them and
			// Items.f_42416_ must not.
			assertEquals(2031, stack.getMaxDamage());
			assertTrue(tool.get().isValidRepairItem(stack, ingot));
			assertFalse(tool.get().isValidRepairItem(stack, new ItemStack(Items.f_42416_)));
		}
		// Exactly 40 blocks are registered, so adding or removing one changes this count; each
		// must give back a BlockItem for itself, in the tab, under the block's id.
		assertEquals(40, TruedarknessModBlocks.REGISTRY.getEntries().size());
		for (RegistryObject<Block> block : TruedarknessModBlocks.REGISTRY.getEntries()) {
			Item item = block.get().m_5456_();
			assertTrue(item instanceof BlockItem b && b.getBlock() == block.get(), block.getId().toString());
			assertSame(TruedarknessModTabs.TAB_TRUE_DARKNESS_ELEMENTARIY, item.getItemCategory());
			assertEquals(block.getId(), item.getRegistryName());
		}
	}

	@Test
	void twoSkrezhalPartsTakeTwoSlots() {
		Inventory inventory = TestHost.join(TestHost.server()).m_150109_();
		// m_36054_ must accept the whole stack of 2, and because the part stacks to 1, slots 0 and
		// 1 each end with one.
		assertTrue(inventory.m_36054_(new ItemStack(TruedarknessModItems.GARDEN_SKREZHAL_PART.get(), 2)));
		assertEquals(1, inventory.getItem(0).m_41613_());
		assertEquals(1, inventory.getItem(1).m_41613_());
	}
}
