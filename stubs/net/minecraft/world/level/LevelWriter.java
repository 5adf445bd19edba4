// Stand-in for Minecraft 1.18.2 / Forge: write access to a level, not the real class.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.state.BlockState;

public interface LevelWriter {
	boolean m_7731_(BlockPos pos, BlockState state, int flags);

	boolean destroyBlock(BlockPos pos, boolean drop, Entity breaker);

	boolean addFreshEntity(Entity entity);
}
