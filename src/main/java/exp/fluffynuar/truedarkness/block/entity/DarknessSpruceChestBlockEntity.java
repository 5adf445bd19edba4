/*
 * A block entity holding 27 item slots in an ItemStackHandler, saved under the "Inventory" tag of
 * its compound and offered as the Forge item-handler capability. Every change to the slots calls
 * m_6596_ on the entity.
 */
package exp.fluffynuar.truedarkness.block.entity;

import exp.fluffynuar.truedarkness.init.TruedarknessModBlockEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.ItemStackHandler;

public class DarknessSpruceChestBlockEntity extends BlockEntity {
	/**
	 * 27 slots. The overridden hook sends each change in any slot to m_6596_.
	 */
	private final ItemStackHandler inventory = new ItemStackHandler(27) {
		@Override
		protected void onContentsChanged(int slot) {
			m_6596_();
		}
	};
	/**
	 * A single wrapper is created per entity, so each capability lookup, including the chest
	 * block's drop hook, sees the same live inventory.
	 */
	private final LazyOptional<IItemHandler> handler = LazyOptional.of(() -> inventory);

	public DarknessSpruceChestBlockEntity(BlockPos position, BlockState state) {
		super(TruedarknessModBlockEntities.DARKNESS_SPRUCE_CHEST.get(), position, state);
	}

	@Override
	public void m_142466_(CompoundTag compound) {
		super.m_142466_(compound);
		// This must use the same "Inventory" key that m_183515_ writes, or saved contents would
		// not load.
		inventory.deserializeNBT(compound.m_128469_("Inventory"));
	}

	@Override
	protected void m_183515_(CompoundTag compound) {
		super.m_183515_(compound);
		compound.m_128365_("Inventory", inventory.serializeNBT());
	}

	@Override
	public <T> LazyOptional<T> getCapability(Capability<T> capability, Direction facing) {
		// The side argument plays no part: any direction, or null, reaches the one shared
		// inventory. Everything else is left to the parent.
		if (capability == CapabilityItemHandler.ITEM_HANDLER_CAPABILITY)
			return handler.cast();
		return super.getCapability(capability, facing);
	}
}
