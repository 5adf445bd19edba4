/*
 * Drinkable item matching the coffee: 0 hunger, always edible, 30-tick drink. Finishing it runs
 * the fruit tea procedure on the drinker and returns an empty cup.
 */
package exp.fluffynuar.truedarkness.item;

import exp.fluffynuar.truedarkness.init.TruedarknessModItems;
import exp.fluffynuar.truedarkness.init.TruedarknessModTabs;
import exp.fluffynuar.truedarkness.procedures.FruitTeaIghrokZakanchivaietIspolzovaniiePriedmietaProcedure;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;

public class FruitTeaItem extends Item {
	public FruitTeaItem() {
		// Stack size 1 with 0 nutrition and the always-edible flag, so a full player can still
		// drink it.
		super(new Item.Properties().m_41491_(TruedarknessModTabs.TAB_TRUE_DARKNESS_ELEMENTARIY).m_41487_(1).m_41497_(Rarity.COMMON)
				.m_41489_((new FoodProperties.Builder()).m_38760_(0).m_38758_(0f).m_38765_().m_38767_()));
	}

	@Override
	public UseAnim m_6164_(ItemStack itemstack) {
		return UseAnim.DRINK;
	}

	@Override
	public int m_8105_(ItemStack itemstack) {
		return 30;
	}

	@Override
	public ItemStack m_5922_(ItemStack itemstack, Level world, LivingEntity entity) {
		// The cup is created before the parent consumes the stack, and the parent's return value
		// is discarded.
		ItemStack retval = new ItemStack(TruedarknessModItems.CUP.get());
		super.m_5922_(itemstack, world, entity);
		FruitTeaIghrokZakanchivaietIspolzovaniiePriedmietaProcedure.execute(entity);
		// An emptied stack is replaced in hand by the cup. If items remain, only a non-creative
		// player receives the cup, dropped on the ground when the inventory has no room.
		if (itemstack.m_41619_()) {
			return retval;
		} else {
			if (entity instanceof Player player) {
				if (!player.m_150110_().f_35937_)
					if (!player.m_150109_().m_36054_(retval))
						player.m_36176_(retval, false);
			}
			return itemstack;
		}
	}
}
