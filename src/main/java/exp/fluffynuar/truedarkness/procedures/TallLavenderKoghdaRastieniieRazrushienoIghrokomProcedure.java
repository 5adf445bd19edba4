package exp.fluffynuar.truedarkness.procedures;

import exp.fluffynuar.truedarkness.init.TruedarknessModItems;

import java.util.Random;

import net.minecraft.util.Mth;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.items.ItemHandlerHelper;

/**
 * On a 1-in-100 roll, a player holding bowls in the main hand trades one bowl for a lavender petal.
 */
public class TallLavenderKoghdaRastieniieRazrushienoIghrokomProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// A new Random is built on every call. The draw must equal 59 exactly, so one value out of
		// 1..100 passes. Entities that are not living are compared through the fallback stack.
		if (Mth.m_14072_(new Random(), 1, 100) == 59
				&& (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == Items.f_42399_) {
			// With more than one bowl the hand keeps count - 1 bowls and the petal goes through
			// giveItemToPlayer, not into the hand.
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41613_() > 1) {
				if (entity instanceof LivingEntity _entity) {
					ItemStack _setstack = new ItemStack(Items.f_42399_);
					_setstack.m_41764_((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41613_() - 1);
					_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
					if (_entity instanceof Player _player)
						_player.m_150109_().m_6596_();
				}
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(TruedarknessModItems.LAVENDER_PETAL.get());
					_setstack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
			} else {
				// A single bowl is replaced by the petal in the main hand.
				if (entity instanceof LivingEntity _entity) {
					ItemStack _setstack = new ItemStack(TruedarknessModItems.LAVENDER_PETAL.get());
					_setstack.m_41764_(1);
					_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
					// Players also get their inventory flagged after the hand is set.
					if (_entity instanceof Player _player)
						_player.m_150109_().m_6596_();
				}
			}
		}
	}
}
