package exp.fluffynuar.truedarkness.block.entity;

import exp.fluffynuar.truedarkness.init.TruedarknessModBlockEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.ItemStackHandler;

public class BlacksmiteForgeBlockEntity extends BlockEntity {
	private final ItemStackHandler inventory = new ItemStackHandler(5);
	private final LazyOptional<IItemHandler> handler = LazyOptional.of(() -> inventory);

	public BlacksmiteForgeBlockEntity(BlockPos position, BlockState state) {
		super(TruedarknessModBlockEntities.BLACKSMITE_FORGE.get(), position, state);
	}

	@Override
	public <T> LazyOptional<T> getCapability(Capability<T> capability, Direction facing) {
		if (capability == CapabilityItemHandler.ITEM_HANDLER_CAPABILITY)
			return handler.cast();
		return super.getCapability(capability, facing);
	}
}
