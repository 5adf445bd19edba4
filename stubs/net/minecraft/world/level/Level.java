// Stand-in for Minecraft 1.18.2 / Forge: a level of chunks, block entities and entities, not the real class.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.LevelChunk;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.storage.loot.LootContext;

public abstract class Level implements LevelAccessor {
	public static final ResourceKey<Level> f_46428_ = ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation("overworld"));
	private final ResourceKey<Level> dimension;
	private final boolean clientSide;
	protected final int minY;
	protected final int height;
	protected final Random random = new Random();
	protected final Map<Long, LevelChunk> chunks = new HashMap<>();
	protected final List<Entity> entities = new ArrayList<>();

	public Level(ResourceKey<Level> dimension, boolean clientSide) {
		// The range is fixed to the overworld's here; vanilla reads both values from the dimension
		// type.
		this(dimension, clientSide, -64, 384);
	}

	protected Level(ResourceKey<Level> dimension, boolean clientSide, int minY, int height) {
		this.dimension = dimension;
		this.clientSide = clientSide;
		this.minY = minY;
		this.height = height;
	}

	public ResourceKey<Level> m_46472_() {
		return dimension;
	}

	public boolean m_5776_() {
		return clientSide;
	}

	public int getMinBuildHeight() {
		return minY;
	}

	public int getMaxBuildHeight() {
		return minY + height;
	}

	public MinecraftServer getServer() {
		return null;
	}

	/** The chunk holding block data (created on first touch). */
	protected LevelChunk chunkAt(int cx, int cz) {
		LevelChunk chunk = chunks.get(chunkKey(cx, cz));
		if (chunk == null) {
			chunk = newChunk(cx, cz);
			chunks.put(chunkKey(cx, cz), chunk);
		}
		return chunk;
	}

	protected static long chunkKey(int cx, int cz) {
		return ((long) cx << 32) ^ (cz & 0xFFFFFFFFL);
	}

	protected LevelChunk newChunk(int cx, int cz) {
		return new LevelChunk(this, cx, cz);
	}

	public LevelChunk getChunk(int cx, int cz) {
		return chunkAt(cx, cz);
	}

	private LevelChunk chunkAt(BlockPos pos) {
		return chunkAt(pos.m_123341_() >> 4, pos.m_123343_() >> 4);
	}

	public boolean isOutsideBuildHeight(BlockPos pos) {
		return pos.m_123342_() < getMinBuildHeight() || pos.m_123342_() >= getMaxBuildHeight();
	}

	/**
	 * Outside the build height this stub returns plain air; vanilla returns void air.
	 */
	public BlockState m_8055_(BlockPos pos) {
		if (isOutsideBuildHeight(pos))
			return Blocks.f_50016_.m_49966_();
		return chunkAt(pos).getBlockState(pos);
	}

	public BlockEntity m_7702_(BlockPos pos) {
		return isOutsideBuildHeight(pos) ? null : chunkAt(pos).getBlockEntities().get(pos);
	}

	public void setBlockEntity(BlockEntity blockEntity) {
		blockEntity.setLevel(this);
		chunkAt(blockEntity.m_58899_()).getBlockEntities().put(blockEntity.m_58899_(), blockEntity);
	}

	public void removeBlockEntity(BlockPos pos) {
		chunkAt(pos).getBlockEntities().remove(pos);
	}

	/** The loaded chunk holding the block entity is to be saved again. */
	public void blockEntityChanged(BlockPos pos) {
		LevelChunk chunk = chunks.get(chunkKey(pos.m_123341_() >> 4, pos.m_123343_() >> 4));
		if (chunk != null)
			chunk.setUnsaved(true);
	}

	/** Flag 1: the placed block and its six neighbours are checked, and those that can't survive are destroyed. */
	public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
		if (isOutsideBuildHeight(pos))
			return false;
		LevelChunk chunk = chunkAt(pos);
		BlockState old = chunk.getBlockState(pos);
		if (old == state)
			return false;
		chunk.setBlockState(pos, state);
		chunk.setUnsaved(true);
		if (!clientSide)
			old.m_60734_().m_6810_(old, this, pos, state, false);
		else if (old.m_60734_() != state.m_60734_())
			removeBlockEntity(pos);
		if (state.m_60734_() instanceof EntityBlock entityBlock && m_7702_(pos) == null) {
			BlockEntity blockEntity = entityBlock.m_142194_(pos, state);
			if (blockEntity != null)
				setBlockEntity(blockEntity);
		}
		// For flag 1, vanilla notifies the neighbours and leaves survival to each block's own
		// shape update; it does not destroy blocks directly. Flag 2, which sends the change to
		// clients, is ignored here.
		if ((flags & 1) != 0) {
			if (!state.isAir() && !state.canSurvive(this, pos)) {
				destroyBlock(pos, true, null);
				return false;
			}
			for (Direction direction : Direction.values()) {
				BlockPos next = pos.relative(direction);
				BlockState neighbour = m_8055_(next);
				if (!neighbour.isAir() && !neighbour.canSurvive(this, next))
					destroyBlock(next, true, null);
			}
		}
		return true;
	}

	public boolean m_46597_(BlockPos pos, BlockState state) {
		return m_7731_(pos, state, 3);
	}

	public boolean destroyBlock(BlockPos pos, boolean drop, Entity breaker) {
		BlockState state = m_8055_(pos);
		if (state.isAir())
			return false;
		if (drop && !clientSide && this instanceof ServerLevel serverLevel) {
			for (ItemStack stack : state.m_60734_().m_7381_(state, new LootContext.Builder(serverLevel)))
				addFreshEntity(new ItemEntity(this, pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5, stack));
		}
		// This stub always leaves air; vanilla puts back the block's fluid, so a waterlogged block
		// leaves water, and it also plays the break effect.
		return m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
	}

	/** Height above the topmost block the heightmap counts (min build height if none). */
	public int m_6924_(Heightmap.Types type, int x, int z) {
		for (int y = getMaxBuildHeight() - 1; y >= getMinBuildHeight(); y--) {
			if (type.counts(m_8055_(new BlockPos(x, y, z))))
				return y + 1;
		}
		return getMinBuildHeight();
	}

	public List<Entity> getEntities() {
		return entities;
	}

	public boolean addFreshEntity(Entity entity) {
		entity.setLevel(this);
		entities.add(entity);
		return true;
	}

}
