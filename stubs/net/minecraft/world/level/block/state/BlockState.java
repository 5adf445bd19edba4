// Stand-in for Minecraft 1.18.2 / Forge: one canonical state of a block, not the real class.
package net.minecraft.world.level.block.state;

import com.google.common.collect.ImmutableMap;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.material.Material;

public class BlockState extends StateHolder<Block, BlockState> {
	public BlockState(Block block, ImmutableMap<Property<?>, Comparable<?>> values) {
		super(block, values);
	}

	public Block m_60734_() {
		return owner;
	}

	public boolean m_60713_(Block block) {
		return owner == block;
	}

	public boolean isAir() {
		return owner.properties.material == Material.AIR;
	}

	public Material getMaterial() {
		return owner.properties.material;
	}

	/** A block with collision is a full cube here, so each of its faces is sturdy. */
	public boolean m_60783_(BlockGetter level, BlockPos pos, Direction direction) {
		return owner.properties.hasCollision;
	}

	public boolean canSurvive(LevelReader level, BlockPos pos) {
		return owner.m_7898_(this, level, pos);
	}

	public boolean isRandomlyTicking() {
		return owner.m_6724_(this);
	}
}
