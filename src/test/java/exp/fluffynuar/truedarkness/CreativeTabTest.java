/*
 * Checks that the mod's creative tab, found by its label, shows each registered item and uses the
 * Yteria sapphire as its icon.
 */
package exp.fluffynuar.truedarkness;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import exp.fluffynuar.truedarkness.init.TruedarknessModItems;

import java.util.List;

import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.RegistryObject;

import org.junit.jupiter.api.Test;

class CreativeTabTest {
	@Test
	void tabListsTheModsItemsWithSapphireIcon() {
		TestHost.boot();
		// The tab is found by this exact label text, and the test throws if no tab has it.
		CreativeModeTab tab = CreativeModeTab.TABS.stream().filter(t -> t.getLabel().equals("tabtrue_darkness_elementariy")).findFirst()
				.orElseThrow();
		List<Item> shown = tab.getDisplayItems().stream().map(ItemStack::m_41720_).toList();
		// Exactly 63 display entries are expected. The loop then checks that each registered item
		// is among them, naming the item id on failure.
		assertEquals(63, shown.size());
		for (RegistryObject<Item> item : TruedarknessModItems.REGISTRY.getEntries())
			assertTrue(shown.contains(item.get()), item.getId().toString());
		assertSame(TruedarknessModItems.YTERIAS_SAPPHIRE.get(), tab.getIconItem().m_41720_());
	}
}
