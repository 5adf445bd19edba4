/*
 * Reports whether slot 1 of the item handler at the given block holds the corrupt glass bottle
 * item.
 */
package exp.fluffynuar.truedarkness.procedures;

import exp.fluffynuar.truedarkness.init.TruedarknessModItems;

import java.util.concurrent.atomic.AtomicReference;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.items.CapabilityItemHandler;

public class BF1Procedure {
	public static boolean execute(LevelAccessor world, double x, double y, double z) {
		return new Object() {
			// Reads a copy of the slot through the block entity's item-handler capability. With no
			// block entity, or no capability, the result stays the empty stack, whose item never
			// equals the bottle, so the check gives false.
			public ItemStack getItemStack(LevelAccessor world, BlockPos pos, int slotid) {
				AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
				BlockEntity _ent = world.m_7702_(pos);
				if (_ent != null)
					_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> _retval.set(capability.getStackInSlot(slotid).m_41777_()));
				return _retval.get();
			}
		}.getItemStack(world, new BlockPos(x, y, z), 1).m_41720_() == TruedarknessModItems.GLASS_BOTTLE_CORRUPT.get();
	}
}
