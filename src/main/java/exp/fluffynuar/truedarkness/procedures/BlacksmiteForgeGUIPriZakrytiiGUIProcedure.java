/*
 * On closing the forge screen, writes a one-count stack of Blocks.f_50016_ into slot 4 of the item
 * handler of the block entity at x, y, z.
 */
package exp.fluffynuar.truedarkness.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandlerModifiable;

public class BlacksmiteForgeGUIPriZakrytiiGUIProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		// The block entity is looked up twice. The null test keeps a position with no block entity
		// from failing, and an absent capability skips the lambda.
		if (world.m_7702_(new BlockPos(x, y, z)) != null)
			world.m_7702_(new BlockPos(x, y, z)).getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null)
					.ifPresent(capability -> {
						ItemStack _setstack = new ItemStack(Blocks.f_50016_);
						_setstack.m_41764_(1);
						// Handlers that do not implement IItemHandlerModifiable are left
						// unchanged, since setStackInSlot is called only through that interface.
						if (capability instanceof IItemHandlerModifiable _modHandlerSlot)
							_modHandlerSlot.setStackInSlot(4, _setstack);
					});
	}
}
