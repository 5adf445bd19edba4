// Stand-in for Minecraft 1.18.2 / Forge: a 16x16 column of 16-high sections, not the real class.
package net.minecraft.world.level.chunk;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class LevelChunk {
	private final int x;
	private final int z;
	private final int minY;
	private final BlockState[][] sections;
	private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
	private boolean decorated;
	private boolean unsaved = true;

	public LevelChunk(Level level, int x, int z) {
		this.x = x;
		this.z = z;
		this.minY = level.getMinBuildHeight();
		this.sections = new BlockState[(level.getMaxBuildHeight() - minY) >> 4][];
	}

	public int getX() {
		return x;
	}

	public int getZ() {
		return z;
	}

	public BlockState getBlockState(BlockPos pos) {
		BlockState[] section = sections[(pos.m_123342_() - minY) >> 4];
		// A height outside the chunk throws here; the game returns air.
		return section == null ? Blocks.f_50016_.m_49966_() : section[index(pos.m_123341_(), pos.m_123342_(), pos.m_123343_())];
	}

	/**
	 * The game also updates heightmaps, block entities and the unsaved flag.
	 */
	public void setBlockState(BlockPos pos, BlockState state) {
		int i = (pos.m_123342_() - minY) >> 4;
		if (sections[i] == null)
			Arrays.fill(sections[i] = new BlockState[4096], Blocks.f_50016_.m_49966_());
		sections[i][index(pos.m_123341_(), pos.m_123342_(), pos.m_123343_())] = state;
	}

	private int index(int bx, int by, int bz) {
		return ((by - minY) & 15) << 8 | (bz & 15) << 4 | (bx & 15);
	}

	/** Null where the section holds only air. */
	public BlockState[] getSection(int index) {
		return sections[index];
	}

	public int getSectionCount() {
		return sections.length;
	}

	public Map<BlockPos, BlockEntity> getBlockEntities() {
		return blockEntities;
	}

	public boolean isUnsaved() {
		return unsaved;
	}

	public void setUnsaved(boolean unsaved) {
		this.unsaved = unsaved;
	}

	public boolean isDecorated() {
		return decorated;
	}

	public void setDecorated() {
		decorated = true;
	}
}
