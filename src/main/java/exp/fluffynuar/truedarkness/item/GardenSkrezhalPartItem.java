/*
 * Non-stacking item, capped at 1 per stack, shown with rare rarity in the mod's creative tab.
 */
package exp.fluffynuar.truedarkness.item;

import exp.fluffynuar.truedarkness.init.TruedarknessModTabs;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class GardenSkrezhalPartItem extends Item {
	public GardenSkrezhalPartItem() {
		super(new Item.Properties().m_41491_(TruedarknessModTabs.TAB_TRUE_DARKNESS_ELEMENTARIY).m_41487_(1).m_41497_(Rarity.RARE));
	}
}
