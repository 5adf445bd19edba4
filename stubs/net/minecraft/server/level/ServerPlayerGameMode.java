// Stand-in for Minecraft 1.18.2 / Forge: ServerPlayerGameMode, not the real class.
package net.minecraft.server.level;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.phys.BlockHitResult;

public class ServerPlayerGameMode {
	private final ServerPlayer player;

	public ServerPlayerGameMode(ServerPlayer player) {
		this.player = player;
	}

	public InteractionResult useItem(ServerPlayer player, Level level, ItemStack stack, InteractionHand hand) {
		if (player.m_36335_().isOnCooldown(stack.m_41720_()))
			return InteractionResult.PASS;
		InteractionResultHolder<ItemStack> holder = stack.use(level, player, hand);
		ItemStack result = holder.getObject();
		if (result != stack)
			player.m_21008_(hand, result.m_41619_() ? ItemStack.f_41583_ : result);
		return holder.getResult();
	}

	public InteractionResult useItemOn(ServerPlayer player, Level level, ItemStack stack, InteractionHand hand, BlockHitResult hit) {
		BlockPos pos = hit.getBlockPos();
		BlockState state = level.m_8055_(pos);
		// Only the block is asked, whereas vanilla skips the block for a sneaking player holding
		// items and falls back to the held item's useOn when the block does not act.
		return state.m_60734_().m_6227_(state, level, pos, player, hand, hit);
	}

	public boolean destroyBlock(BlockPos pos) {
		Level level = player.f_19853_;
		BlockState state = level.m_8055_(pos);
		if (state.isAir() || !state.m_60734_().onDestroyedByPlayer(state, level, pos, player, true, new FluidState()))
			return false;
		List<ItemStack> drops = state.m_60734_().m_7381_(state, new LootContext.Builder((ServerLevel) level));
		for (ItemStack drop : drops)
			level.addFreshEntity(new ItemEntity(level, pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5, drop));
		return true;
	}
}
