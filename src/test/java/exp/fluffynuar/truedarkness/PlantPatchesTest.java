/*
 * Generates chunks in Yteria and the overworld and checks the plant patch features. It checks
 * which plants appear in which dimension, that patch plants rest on solid ground, and that the
 * dried swamp bush feature builds columns on swamp sand in Yteria only. The generate helper loads
 * a rectangle of chunks, which generates them, then returns the level's block counts. Each test
 * starts its own server, and the Yteria level key comes from OreVeinsTest.
 */
package exp.fluffynuar.truedarkness;

import static exp.fluffynuar.truedarkness.init.TruedarknessModBlocks.*;
import static org.junit.jupiter.api.Assertions.*;

import exp.fluffynuar.truedarkness.world.features.plants.DriedSwampBushFeature;
import exp.fluffynuar.truedarkness.world.features.plants.LavenderFeature;

import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.client.server.IntegratedServer;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.Test;

class PlantPatchesTest {
	/**
	 * Bounds are half-open, so (-2, 3, -2, 3) loads the 5x5 chunks -2..2 around chunk (0, 0).
	 */
	static Map<Block, Integer> generate(ServerLevel level, int fromX, int toX, int fromZ, int toZ) {
		for (int cx = fromX; cx < toX; cx++)
			for (int cz = fromZ; cz < toZ; cz++)
				level.getChunk(cx, cz);
		return level.blockCounts();
	}

	/** Yteria chunks 0..39 x 0..5 cross all five of its biomes; the overworld grows lavender in its lavender fields around spawn. */
	@Test
	void patchesGrowInTheirDimensionAndBiomes() {
		IntegratedServer server = TestHost.server();
		Map<Block, Integer> yteria = generate(server.m_129880_(OreVeinsTest.YTERIA), 0, 40, 0, 6);
		// Each Yteria patch block must appear at least once in the 40x6 chunks; its id labels a
		// failure.
		for (var plant : List.of(LIGHT_MUSHROOMS, LIGHT_MUSHROOMS_DISABLE, SAND_OF_MISSING_LAYER, ERIDIUM_CLASTER, DRIED_SWAMP_BUSH))
			assertTrue(yteria.containsKey(plant.get()), plant.getId().toString());
		// The lavender block has no count at all in Yteria.
		assertNull(yteria.get(LAVENDER.get()));
		assertTrue(generate(server.overworld(), -2, 3, -2, 3).containsKey(LAVENDER.get()));
		// Only the two lavender field biomes may list the lavender placed feature in vegetal
		// decoration, so the expected value is false just for plains.
		for (String biome : new String[]{"truedarkness:lush_lavender_field", "truedarkness:dense_lavender_field", "minecraft:plains"})
			assertEquals(!biome.equals("minecraft:plains"), server.getGeneration(ForgeRegistries.BIOMES.getValue(new ResourceLocation(biome)))
					.getFeatures(GenerationStep.Decoration.VEGETAL_DECORATION).contains(LavenderFeature.PLACED_FEATURE), biome);
	}

	/** Wherever the start generates (5x5 chunks around spawn in each level), no patch plant stands over air or water. */
	@Test
	void patchPlantsStandOnGround() {
		IntegratedServer server = TestHost.server();
		// Dried swamp bush is not in this list; its placement is checked in driedSwampBushColumns.
		List<Block> plants = List.of(LIGHT_MUSHROOMS.get(), LIGHT_MUSHROOMS_DISABLE.get(), SAND_OF_MISSING_LAYER.get(), ERIDIUM_CLASTER.get(), LAVENDER.get());
		int seen = 0;
		for (ServerLevel level : server.getAllLevels()) {
			generate(level, -2, 3, -2, 3);
			// Blocks -32..47 on x and z cover chunks -2..2, the same area generate loaded.
			for (int x = -32; x < 48; x++)
				for (int z = -32; z < 48; z++)
					for (int y = level.getMinBuildHeight() + 1; y < level.getMaxBuildHeight(); y++) {
						if (plants.contains(level.m_8055_(new BlockPos(x, y, z)).m_60734_())) {
							BlockState below = level.m_8055_(new BlockPos(x, y - 1, z));
							// A plant over air or Blocks.f_49990_ fails, with its coordinates as
							// the message.
							assertFalse(below.isAir() || below.m_60734_() == Blocks.f_49990_, x + " " + y + " " + z);
							seen++;
						}
					}
		}
		// This makes the test fail when no patch plant was found at all, so an empty scan cannot
		// pass.
		assertTrue(seen > 0);
	}

	/** The bush patch on a swamp sand floor: bushes on sand or on bushes; in the overworld nothing. */
	@Test
	void driedSwampBushColumns() {
		var server = TestHost.server();
		ServerLevel yteria = server.m_129880_(OreVeinsTest.YTERIA);
		for (ServerLevel level : new ServerLevel[]{yteria, server.overworld()})
			for (int x = 0; x < 16; x++)
				for (int z = 0; z < 16; z++)
					level.m_7731_(new BlockPos(x, 119, z), SWAMP_SAND.get().m_49966_(), 2);
		// Same seed and origin: the feature must refuse the overworld and succeed in Yteria.
		assertFalse(DriedSwampBushFeature.CONFIGURED_FEATURE.value().place(server.overworld(), new Random(0), new BlockPos(8, 120, 8)));
		assertTrue(DriedSwampBushFeature.CONFIGURED_FEATURE.value().place(yteria, new Random(0), new BlockPos(8, 120, 8)));
		int bushes = 0;
		for (int x = 0; x < 16; x++)
			for (int z = 0; z < 16; z++)
				for (int y = 117; y < 128; y++) {
					if (yteria.m_8055_(new BlockPos(x, y, z)).m_60734_() == DRIED_SWAMP_BUSH.get()) {
						bushes++;
						Block below = yteria.m_8055_(new BlockPos(x, y - 1, z)).m_60734_();
						assertTrue(below == DRIED_SWAMP_BUSH.get() || below == SWAMP_SAND.get());
					}
				}
		// At least two bushes, such as one column two high or two single bushes.
		assertTrue(bushes >= 2);
	}
}
