/*
 * Forgeteel pickaxe on the shared forgeteel tier: 2031 uses, speed 10, level 4, repaired with
 * forgeteel ingots. The inventory tick also calls the same procedure the sword and other forgeteel
 * tools use.
 */
package exp.fluffynuar.truedarkness.item;

import exp.fluffynuar.truedarkness.init.TruedarknessModItems;
import exp.fluffynuar.truedarkness.init.TruedarknessModTabs;
import exp.fluffynuar.truedarkness.procedures.ForgeteelSwordKoghdaInstrumientVInvientarieProcedure;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;

public class ForgeteelPickaxeItem extends PickaxeItem {
	public ForgeteelPickaxeItem() {
		// The pickaxe's 1 plus the tier's 4 bonus gives 5 damage, and -2.8 speed gives 4 - 2.8 =
		// 1.2 attacks per second.
		super(new Tier() {
			public int m_6609_() {
				return 2031;
			}

			public float m_6624_() {
				return 10f;
			}

			public float m_6631_() {
				return 4f;
			}

			public int m_6604_() {
				return 4;
			}

			public int m_6601_() {
				return 0;
			}

			public Ingredient m_6282_() {
				return Ingredient.m_43927_(new ItemStack(TruedarknessModItems.FORGETEEL_INGOT.get()));
			}
		}, 1, -2.8f, new Item.Properties().m_41491_(TruedarknessModTabs.TAB_TRUE_DARKNESS_ELEMENTARIY));
	}

	@Override
	public void m_6883_(ItemStack itemstack, Level world, Entity entity, int slot, boolean selected) {
		// The parent tick runs first, then the procedure runs on every tick for whoever carries
		// the item, in any slot.
		super.m_6883_(itemstack, world, entity, slot, selected);
		ForgeteelSwordKoghdaInstrumientVInvientarieProcedure.execute(entity);
	}
}
