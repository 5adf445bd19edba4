/*
 * Holds the mod's single creative tab, built by load(). The field stays null until load() runs.
 */
package exp.fluffynuar.truedarkness.init;

import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class TruedarknessModTabs {
	public static CreativeModeTab TAB_TRUE_DARKNESS_ELEMENTARIY;

	/**
	 * Must run before any item class is constructed, because every item's Properties reads this
	 * field at construction time and would otherwise receive null.
	 */
	public static void load() {
		TAB_TRUE_DARKNESS_ELEMENTARIY = new CreativeModeTab("tabtrue_darkness_elementariy") {
			@Override
			public ItemStack m_6976_() {
				return new ItemStack(TruedarknessModItems.YTERIAS_SAPPHIRE.get());
			}

			@OnlyIn(Dist.CLIENT)
			public boolean hasSearchBar() {
				return false;
			}
		};
	}
}
