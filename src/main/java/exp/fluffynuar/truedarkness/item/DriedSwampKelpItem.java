/*
 * Food item stacking to 64. It restores 1 hunger point with a saturation modifier of 0.1, which
 * works out to 1 × 0.1 × 2 = 0.2 saturation.
 */
package exp.fluffynuar.truedarkness.item;

import exp.fluffynuar.truedarkness.init.TruedarknessModTabs;

import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class DriedSwampKelpItem extends Item {
	public DriedSwampKelpItem() {
		super(new Item.Properties().m_41491_(TruedarknessModTabs.TAB_TRUE_DARKNESS_ELEMENTARIY).m_41487_(64).m_41497_(Rarity.COMMON)
				.m_41489_((new FoodProperties.Builder()).m_38760_(1).m_38758_(0.1f).m_38767_()));
	}
}
