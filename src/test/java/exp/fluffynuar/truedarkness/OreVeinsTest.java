/*
 * Checks the mod's ore and decoration features in Yteria and the overworld. It scans generated
 * chunks against an undecorated twin server, and checks which biomes carry which features. It also
 * places single features at one spot with set neighbours, to show their dimension gate and extra
 * conditions. The place helper sets the spot and its two neighbours, then runs the feature with a
 * fixed seed.
 */
package exp.fluffynuar.truedarkness;

import static exp.fluffynuar.truedarkness.init.TruedarknessModBlocks.*;
import static org.junit.jupiter.api.Assertions.*;

import exp.fluffynuar.truedarkness.world.features.ores.*;

import java.util.Random;

import net.minecraft.client.server.IntegratedServer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.Test;

class OreVeinsTest {
	static final ResourceKey<Level> YTERIA = ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation("truedarkness:yteria"));
	/**
	 * The fixed spot every place call uses; each call resets it and its two neighbours.
	 */
	static final BlockPos SPOT = new BlockPos(8, 120, 8);

	/** Chunks 0..3 of both levels; each ore is checked against the undecorated terrain of a twin server. */
	@Test
	void veinsGenerateOverTheirBaseBlocksInTheirDimension() {
		IntegratedServer server = TestHost.server(), twin = TestHost.server();
		ServerLevel yteria = server.m_129880_(YTERIA), overworld = server.overworld();
		int cvetaliy = 0, vines = 0, darknite = 0;
		for (int x = 0; x < 64; x++)
			for (int z = 0; z < 64; z++) {
				// Loads the chunk holding this column in both levels before reading blocks, so the
				// blocks read come from generated terrain.
				yteria.getChunk(x >> 4, z >> 4);
				overworld.getChunk(x >> 4, z >> 4);
				for (int y = 0; y < 128; y++) {
					BlockPos p = new BlockPos(x, y, z);
					Block b = yteria.m_8055_(p).m_60734_();
					// Every Cvetaliy ore found must sit where the twin has swamp stone, and must
					// have a non-air block above it.
					if (b == CVETALIY_ORE.get()) {
						cvetaliy++;
						assertSame(SWAMP_STONE.get(), twin.m_129880_(YTERIA).m_8055_(p).m_60734_());
						assertFalse(yteria.m_8055_(p.m_7494_()).isAir());
					}
					// The three lighted vine blocks all need a non-air block above them.
					if (b == LIGHTED_VINE.get() || b == LIGHTED_VINE_2.get() || b == LIGHTED_VINE_ACTIVE.get()) {
						vines++;
						assertFalse(yteria.m_8055_(p.m_7494_()).isAir());
					}
					// The overworld is read 64 blocks lower, so y covers -64 to 63. Each darknite
					// block must replace the block the twin has there.
					if (overworld.m_8055_(p.m_6625_(64)).m_60734_() == DARKNITE.get()) {
						darknite++;
						assertSame(Blocks.f_50069_, twin.overworld().m_8055_(p.m_6625_(64)).m_60734_());
					}
				}
			}
		assertTrue(cvetaliy > 0 && vines > 0 && darknite > 0, cvetaliy + " " + vines + " " + darknite);
		// Zero counts of darknite in Yteria and of Cvetaliy ore in the overworld show each ore
		// stays in its own dimension.
		assertNull(yteria.blockCounts().get(DARKNITE.get()));
		assertNull(overworld.blockCounts().get(CVETALIY_ORE.get()));
	}

	@Test
	void dimensionGate() {
		IntegratedServer server = TestHost.server();
		// The same setup fails in the overworld and works in Yteria. Darknite fails in Yteria even
		// on its own base block.
		assertFalse(place(server.overworld(), CvetaliyOreFeature.CONFIGURED_FEATURE, SWAMP_STONE.get(), Blocks.f_50069_, true));
		assertTrue(place(server.m_129880_(YTERIA), CvetaliyOreFeature.CONFIGURED_FEATURE, SWAMP_STONE.get(), Blocks.f_50069_, true));
		assertFalse(place(server.m_129880_(YTERIA), DarkniteFeature.CONFIGURED_FEATURE, Blocks.f_50069_, Blocks.f_50069_, true));
	}

	@Test
	void biomeAttachment() {
		IntegratedServer server = TestHost.server();
		assertTrue(ores(server, "truedarkness:swamps").contains(CvetaliyOreFeature.PLACED_FEATURE));
		assertFalse(ores(server, "truedarkness:corrupted_place").contains(CvetaliyOreFeature.PLACED_FEATURE));
		assertTrue(ores(server, "truedarkness:corrupted_place").contains(CorruptFeature.PLACED_FEATURE));
		assertTrue(ores(server, "minecraft:plains").contains(CorruptFeature.PLACED_FEATURE));
	}

	@Test
	void extraConditions() {
		ServerLevel yteria = TestHost.server().m_129880_(YTERIA);
		Block air = Blocks.f_50016_, stone = Blocks.f_50069_, water = Blocks.f_49990_;
		// Runs each feature once with its extra condition met and once without it. For example,
		// Cvetaliy ore needs a solid block above, and corrupt sand needs air above.
		for (boolean holds : new boolean[]{true, false}) {
			assertEquals(holds, place(yteria, CvetaliyOreFeature.CONFIGURED_FEATURE, SWAMP_STONE.get(), holds ? stone : air, true));
			assertEquals(holds, place(yteria, CorruptFeature.CONFIGURED_FEATURE, SWAMP_SAND.get(), holds ? air : stone, true));
			// Seaweed is checked with the neighbour below (above is false): stone under water
			// allows it, water under water does not.
			assertEquals(holds, place(yteria, SwampSeaweedFeature.CONFIGURED_FEATURE, water, holds ? stone : water, false));
			assertEquals(holds, place(yteria, SwampSoilFeature.CONFIGURED_FEATURE, SWAMP_DIRT.get(), holds ? air : stone, true));
			assertEquals(holds, place(yteria, TrapSandOfMissingFeature.CONFIGURED_FEATURE, SAND_OF_MISSING.get(), holds ? air : stone, true));
			for (var vine : java.util.List.of(LightedVineFeature.CONFIGURED_FEATURE, LightedVine2Feature.CONFIGURED_FEATURE, LightedVineActiveFeature.CONFIGURED_FEATURE))
				assertEquals(holds, place(yteria, vine, air, holds ? stone : air, true));
		}
	}

	/**
	 * Lists the placed features a biome carries in its underground ores step.
	 */
	static java.util.List<?> ores(IntegratedServer server, String biome) {
		return server.getGeneration(ForgeRegistries.BIOMES.getValue(new ResourceLocation(biome))).getFeatures(GenerationStep.Decoration.UNDERGROUND_ORES);
	}

	/** Places at SPOT holding base, with next above (or below) it and air on the other side; true if the vein took SPOT. */
	static boolean place(ServerLevel level, Holder<? extends ConfiguredFeature<?, ?>> feature, Block base, Block next, boolean above) {
		// Flag 2 sets the blocks without a block update for their neighbours.
		level.m_7731_(SPOT, base.m_49966_(), 2);
		level.m_7731_(above ? SPOT.m_7494_() : SPOT.m_7495_(), next.m_49966_(), 2);
		level.m_7731_(above ? SPOT.m_7495_() : SPOT.m_7494_(), Blocks.f_50016_.m_49966_(), 2);
		// A fixed seed of 0 makes each placement repeat the same way.
		boolean placed = feature.value().place(level, new Random(0), SPOT);
		// The returned result must agree with whether the spot actually changed.
		assertEquals(placed, level.m_8055_(SPOT).m_60734_() != base);
		return placed;
	}
}
