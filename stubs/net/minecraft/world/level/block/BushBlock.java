// Stand-in for Minecraft 1.18.2 / Forge: BushBlock, not the real class.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class BushBlock extends Block {
	public BushBlock(BlockBehaviour.Properties properties) {
		super(properties);
	}

	protected boolean mayPlaceOn(BlockState state, BlockGetter level, BlockPos pos) {
		// The game also accepts farmland and every other block tagged dirt.
		return state.m_60713_(Blocks.GRASS_BLOCK) || state.m_60713_(Blocks.DIRT);
	}

	@Override
	public boolean m_7898_(BlockState state, LevelReader level, BlockPos pos) {
		BlockPos below = pos.m_7495_();
		return mayPlaceOn(level.m_8055_(below), level, below);
	}
}
