// Stand-in for Minecraft 1.18.2 / Forge: a server level that generates, decorates and ticks its chunks, not the real class.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

import net.minecraft.client.Minecraft;
import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.chunk.LevelChunk;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;

public class ServerLevel extends Level implements WorldGenLevel {
	private final MinecraftServer server;
	private final ChunkGenerator generator;
	private final long seed;
	private final Map<Long, LevelChunk> unloaded = new HashMap<>();
	private final Map<Long, Map<BlockPos, CompoundTag>> savedBlockEntities = new HashMap<>();

	public ServerLevel(MinecraftServer server, ResourceKey<Level> dimension, ChunkGenerator generator, long seed, int minY, int height) {
		super(dimension, false, minY, height);
		this.server = server;
		this.generator = generator;
		this.seed = seed;
	}

	public ServerLevel m_6018_() {
		return this;
	}

	@Override
	public MinecraftServer getServer() {
		return server;
	}

	public List<ServerPlayer> players() {
		List<ServerPlayer> players = new ArrayList<>();
		for (Entity entity : entities) {
			if (entity instanceof ServerPlayer player)
				players.add(player);
		}
		return players;
	}

	public Biome getBiome(BlockPos pos) {
		return generator.getBiome(pos.m_123341_(), pos.m_123343_(), seed);
	}

	/** The chunk leaves the level with its blocks; if unsaved, its block entities are first saved to tags. */
	public void unload(LevelChunk chunk) {
		long key = chunkKey(chunk.getX(), chunk.getZ());
		if (chunk.isUnsaved()) {
			Map<BlockPos, CompoundTag> tags = new HashMap<>();
			chunk.getBlockEntities().forEach((pos, blockEntity) -> tags.put(pos, blockEntity.m_187480_()));
			savedBlockEntities.put(key, tags);
			chunk.setUnsaved(false);
		}
		chunk.getBlockEntities().clear();
		unloaded.put(key, chunks.remove(key));
	}

	/** An unloaded chunk touched again comes back with its block entities rebuilt from their saved tags; a new one gets its terrain only. */
	@Override
	protected LevelChunk newChunk(int cx, int cz) {
		LevelChunk loaded = unloaded.remove(chunkKey(cx, cz));
		if (loaded != null) {
			savedBlockEntities.get(chunkKey(cx, cz)).forEach((pos, tag) -> {
				BlockState state = loaded.getBlockState(pos);
				BlockEntity blockEntity = ((EntityBlock) state.m_60734_()).m_142194_(pos, state);
				blockEntity.m_142466_(tag);
				blockEntity.setLevel(this);
				loaded.getBlockEntities().put(pos, blockEntity);
			});
			return loaded;
		}
		LevelChunk chunk = super.newChunk(cx, cz);
		generator.fill(chunk, getMinBuildHeight(), getMaxBuildHeight(), seed + m_46472_().location().hashCode());
		return chunk;
	}

	/** The chunk with its terrain, decorated on first request. */
	@Override
	public LevelChunk getChunk(int cx, int cz) {
		LevelChunk chunk = chunkAt(cx, cz);
		if (!chunk.isDecorated()) {
			chunk.setDecorated();
			decorate(chunk);
		}
		return chunk;
	}

	private void decorate(LevelChunk chunk) {
		BlockPos origin = new BlockPos(chunk.getX() * 16, getMinBuildHeight(), chunk.getZ() * 16);
		// One Random serves every feature in the chunk, whereas vanilla reseeds for each feature,
		// so placements will not match vanilla.
		Random random = new Random(seed ^ chunk.getX() * 341873128712L ^ chunk.getZ() * 132897987541L ^ m_46472_().location().hashCode());
		Set<Biome> biomes = new LinkedHashSet<>();
		for (int i = 0; i < 256; i++)
			biomes.add(getBiome(origin.offset(i & 15, 0, i >> 4)));
		for (GenerationStep.Decoration step : GenerationStep.Decoration.values()) {
			Set<Holder<PlacedFeature>> features = new LinkedHashSet<>();
			for (Biome biome : biomes)
				features.addAll(server.getGeneration(biome).getFeatures(step));
			for (Holder<PlacedFeature> feature : features)
				feature.value().placeWithBiomeCheck(this, random, origin);
		}
	}

	/** Entities, then 3 random ticks per non-empty section of each decorated chunk. */
	public void tick() {
		for (Entity entity : new ArrayList<>(entities))
			entity.m_8119_();
		for (LevelChunk chunk : new ArrayList<>(chunks.values())) {
			for (int i = 0; chunk.isDecorated() && i < chunk.getSectionCount(); i++) {
				// The count of three is fixed here, whereas vanilla takes it from the
				// randomTickSpeed game rule (default 3) and ticks only chunks within range of
				// players.
				for (int n = 0; n < 3 && chunk.getSection(i) != null; n++)
					randomTick(new BlockPos(chunk.getX() * 16 + random.nextInt(16), getMinBuildHeight() + i * 16 + random.nextInt(16), chunk.getZ() * 16 + random.nextInt(16)));
			}
		}
	}

	/**
	 * Fluid states are not random-ticked here, unlike vanilla chunk ticking.
	 */
	public void randomTick(BlockPos pos) {
		BlockState state = m_8055_(pos);
		if (state.isRandomlyTicking())
			state.m_60734_().m_7455_(state, this, pos, random);
	}

	/** Shown by the single-player client; count 0 gives one particle moving by (dx, dy, dz) * speed. */
	public <T extends ParticleOptions> int m_8767_(T options, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
		// Vanilla sends a particle packet to each nearby player and returns how many received it;
		// here particles are made directly in the local client's engine, the result is 0 without a
		// client, and otherwise it counts the particles created.
		if (Minecraft.m_91087_() == null)
			return 0;
		ParticleEngine engine = Minecraft.m_91087_().f_91061_;
		if (count == 0)
			return engine.createParticle(options, x, y, z, dx * speed, dy * speed, dz * speed) == null ? 0 : 1;
		int made = 0;
		for (int i = 0; i < count; i++) {
			if (engine.createParticle(options, x + random.nextGaussian() * dx, y + random.nextGaussian() * dy, z + random.nextGaussian() * dz,
					random.nextGaussian() * speed, random.nextGaussian() * speed, random.nextGaussian() * speed) != null)
				made++;
		}
		return made;
	}

	/** How many of each block the generated chunks hold. */
	public Map<Block, Integer> blockCounts() {
		Map<Block, Integer> counts = new HashMap<>();
		for (LevelChunk chunk : chunks.values()) {
			for (int i = 0; i < chunk.getSectionCount(); i++) {
				if (chunk.getSection(i) != null) {
					for (BlockState state : chunk.getSection(i))
						counts.merge(state.m_60734_(), 1, Integer::sum);
				}
			}
		}
		return counts;
	}
}
