/*
 * A stone block that owns a BlacksmiteForgeBlockEntity. When a server player interacts with it, a
 * BlacksmiteForgeGUIMenu opens, and the block's position goes into a FriendlyByteBuf for that
 * menu. When the block is replaced by a different one, the entity's contents are read back through
 * the item-handler capability and dropped into the world. The entity is created by m_142194_ and
 * holds the items that both paths work on.
 */
package exp.fluffynuar.truedarkness.block;

import exp.fluffynuar.truedarkness.block.entity.BlacksmiteForgeBlockEntity;
import exp.fluffynuar.truedarkness.world.inventory.BlacksmiteForgeGUIMenu;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.Containers;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Material;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.network.NetworkHooks;

public class BlacksmiteForgeBlock extends Block implements EntityBlock {
	public BlacksmiteForgeBlock() {
		super(BlockBehaviour.Properties.m_60939_(Material.STONE));
	}

	/**
	 * Interaction handler: it runs the parent first, then opens the screen, and returns SUCCESS
	 * whatever the hand or hit.
	 */
	@Override
	public InteractionResult m_6227_(BlockState blockstate, Level world, BlockPos pos, Player entity, InteractionHand hand, BlockHitResult hit) {
		super.m_6227_(blockstate, world, pos, entity, hand, hit);
		// Only a ServerPlayer gets a screen opened. On the client this check fails, and the method
		// still returns SUCCESS below. The trailing pos argument of openGui is sent along, so the
		// client-side menu receives the same position.
		if (entity instanceof ServerPlayer player) {
			NetworkHooks.openGui(player, new MenuProvider() {
				@Override
				public Component m_5446_() {
					return new TextComponent("Blacksmite Forge");
				}

				@Override
				public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
					// The server-side menu gets a fresh buffer holding only pos, matching the
					// extra data sent to the client.
					return new BlacksmiteForgeGUIMenu(id, inventory, new FriendlyByteBuf().writeBlockPos(pos));
				}
			}, pos);
		}
		return InteractionResult.SUCCESS;
	}

	@Override
	public void m_6810_(BlockState state, Level world, BlockPos pos, BlockState newState, boolean isMoving) {
		// Items drop only when the m_60734_ values of the old and new states differ and an entity
		// exists at pos. Otherwise nothing drops. Every slot, empty or not, is passed to
		// Containers.m_18992_ at pos's three coordinates.
		if (state.m_60734_() != newState.m_60734_() && world.m_7702_(pos) != null)
			world.m_7702_(pos).getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
				for (int i = 0; i < capability.getSlots(); i++)
					Containers.m_18992_(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), capability.getStackInSlot(i));
			});
		// The parent runs after the drop, so the entity is read while the removal is still in
		// progress.
		super.m_6810_(state, world, pos, newState, isMoving);
	}

	@Override
	public BlockEntity m_142194_(BlockPos pos, BlockState state) {
		// Each placed block gets its own entity, which has five item slots.
		return new BlacksmiteForgeBlockEntity(pos, state);
	}
}
