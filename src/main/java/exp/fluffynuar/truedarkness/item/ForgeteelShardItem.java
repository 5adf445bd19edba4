/*
 * Plain crafting material with a stack size of 64 and common rarity.
 */
package exp.fluffynuar.truedarkness.item;

import exp.fluffynuar.truedarkness.init.TruedarknessModTabs;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class ForgeteelShardItem extends Item {
	public ForgeteelShardItem() {
		super(new Item.Properties().m_41491_(TruedarknessModTabs.TAB_TRUE_DARKNESS_ELEMENTARIY).m_41487_(64).m_41497_(Rarity.COMMON));
	}
}
