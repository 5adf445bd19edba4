/*
 * Runs while the forge menu is open and fills its output slot from the inputs. The player's open
 * menu is read as a Supplier whose value is a Map from slot index to Slot, and slot 4 is the
 * output. A recipe is checked only when four conditions hold: slot 4 holds the item of
 * Blocks.f_50016_, slot 0 holds Items.f_42448_, and slots 2 and 3 each hold at least 10 items.
 * Then one of three pairings of slot 1 and slot 3, with Items.f_42416_ in slot 2, places one raw
 * metal in slot 4. No slot other than 4 is written here.
 */
package exp.fluffynuar.truedarkness.procedures;

import exp.fluffynuar.truedarkness.init.TruedarknessModItems;

import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;

public class BlacksmiteForgeGUIPokaEtotGUIOtkrytProcedure {

	public static void execute(Entity entity) {
		
		if (entity == null)
			return;
		// Each slot read repeats the pattern match. When the entity is not a ServerPlayer, or its
		// menu is not a Supplier of a Map, the read yields ItemStack.f_41583_. Example: 12 items
		// in slot 2 and 10 in slot 3 pass both count checks, while 9 in either one fails.
		if ((entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _splr && _splr.get() instanceof Map _slt
				? ((Slot) _slt.get(4)).m_7993_()
				: ItemStack.f_41583_).m_41720_() == Blocks.f_50016_.m_5456_()
				&& (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _splr && _splr.get() instanceof Map _slt
						? ((Slot) _slt.get(0)).m_7993_()
						: ItemStack.f_41583_).m_41720_() == Items.f_42448_
				&& (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _splr && _splr.get() instanceof Map _slt
						? ((Slot) _slt.get(3)).m_7993_()
						: ItemStack.f_41583_).m_41613_() >= 10
				&& (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _splr && _splr.get() instanceof Map _slt
						? ((Slot) _slt.get(2)).m_7993_()
						: ItemStack.f_41583_).m_41613_() >= 10) {
			// A corrupt glass bottle in slot 1 with an eridium shard in slot 3 gives raw eridium
			// metal.
			if ((entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _splr && _splr.get() instanceof Map _slt
					? ((Slot) _slt.get(1)).m_7993_()
					: ItemStack.f_41583_).m_41720_() == TruedarknessModItems.GLASS_BOTTLE_CORRUPT.get()
					&& (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _splr && _splr.get() instanceof Map _slt
							? ((Slot) _slt.get(2)).m_7993_()
							: ItemStack.f_41583_).m_41720_() == Items.f_42416_
					&& (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _splr && _splr.get() instanceof Map _slt
							? ((Slot) _slt.get(3)).m_7993_()
							: ItemStack.f_41583_).m_41720_() == TruedarknessModItems.ERIDIUM_SHARD.get()) {
				{
					if (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _current
							&& _current.get() instanceof Map _slots) {
						// The output stack is built fresh with count 1 and written with m_5852_ on
						// slot 4. Then m_38946_ is called on the menu so the change is sent out.
						ItemStack _setstack = new ItemStack(TruedarknessModItems.RAW_ERIDIUM_METAL.get());
						_setstack.m_41764_(1);
						((Slot) _slots.get(4)).m_5852_(_setstack);
						_player.f_36096_.m_38946_();
					}
				}
			}
			// A soul in a glass bottle with a forgeteel shard gives raw forgeteel.
			if ((entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _splr && _splr.get() instanceof Map _slt
					? ((Slot) _slt.get(1)).m_7993_()
					: ItemStack.f_41583_).m_41720_() == TruedarknessModItems.SOUL_IN_GLASS_BOTTLE.get()
					&& (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _splr && _splr.get() instanceof Map _slt
							? ((Slot) _slt.get(2)).m_7993_()
							: ItemStack.f_41583_).m_41720_() == Items.f_42416_
					&& (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _splr && _splr.get() instanceof Map _slt
							? ((Slot) _slt.get(3)).m_7993_()
							: ItemStack.f_41583_).m_41720_() == TruedarknessModItems.FORGETEEL_SHARD.get()) {
				{
					if (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _current
							&& _current.get() instanceof Map _slots) {
						ItemStack _setstack = new ItemStack(TruedarknessModItems.RAW_FORGETEEL.get());
						_setstack.m_41764_(1);
						((Slot) _slots.get(4)).m_5852_(_setstack);
						_player.f_36096_.m_38946_();
					}
				}
			}
			// Cleaning solution with firenite scrap gives raw firenite. The three checks are
			// separate ifs, so each is still tested after an earlier one has written slot 4.
			if ((entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _splr && _splr.get() instanceof Map _slt
					? ((Slot) _slt.get(1)).m_7993_()
					: ItemStack.f_41583_).m_41720_() == TruedarknessModItems.CLEANING_SOLUTION.get()
					&& (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _splr && _splr.get() instanceof Map _slt
							? ((Slot) _slt.get(2)).m_7993_()
							: ItemStack.f_41583_).m_41720_() == Items.f_42416_
					&& (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _splr && _splr.get() instanceof Map _slt
							? ((Slot) _slt.get(3)).m_7993_()
							: ItemStack.f_41583_).m_41720_() == TruedarknessModItems.FIRENITE_SCRAP.get()) {
				{
					if (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _current
							&& _current.get() instanceof Map _slots) {
						ItemStack _setstack = new ItemStack(TruedarknessModItems.RAW_FIRENITE.get());
						_setstack.m_41764_(1);
						((Slot) _slots.get(4)).m_5852_(_setstack);
						_player.f_36096_.m_38946_();
					}
				}
			}
		}
	}
}
