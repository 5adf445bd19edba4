package exp.fluffynuar.truedarkness;

import static exp.fluffynuar.truedarkness.init.TruedarknessModBlocks.*;
import static org.junit.jupiter.api.Assertions.*;

import exp.fluffynuar.truedarkness.world.features.plants.DriedSwampBushFeature;

import java.util.Map;
import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.block.Block;

import org.junit.jupiter.api.Test;

class J05PlantPatchesTest {
	static Map<Block, Integer> generate(ServerLevel level, int chunksX) {
		for (int cx = 0; cx < chunksX; cx++)
			for (int cz = 0; cz < 6; cz++)
				level.getChunk(cx, cz);
		return level.blockCounts();
	}

	/** Yteria chunks 0..19 x 0..5 cross all five of its biomes; the overworld grows lavender only as a lavender field. */
	@Test
	void patchesGrowInTheirDimensionAndBiomes() {
		Map<Block, Integer> yteria = generate(TestHost.server().m_129880_(J04OreVeinsTest.YTERIA), 20);
		for (var plant : java.util.List.of(LIGHT_MUSHROOMS, LIGHT_MUSHROOMS_DISABLE, SAND_OF_MISSING_LAYER, ERIDIUM_CLASTER, DRIED_SWAMP_BUSH))
			assertTrue(yteria.containsKey(plant.get()), plant.getId().toString());
		assertNull(yteria.get(LAVENDER.get()));
		assertNull(generate(TestHost.server().overworld(), 2).get(LAVENDER.get()));
		assertTrue(generate(TestHost.server(new ResourceLocation("truedarkness:lush_lavender_field")).overworld(), 2).containsKey(LAVENDER.get()));
	}

	/** The bush patch on a swamp sand floor: bushes on sand or on bushes; in the overworld nothing. */
	@Test
	void driedSwampBushColumns() {
		var server = TestHost.server();
		ServerLevel yteria = server.m_129880_(J04OreVeinsTest.YTERIA);
		for (ServerLevel level : new ServerLevel[]{yteria, server.overworld()})
			for (int x = 0; x < 16; x++)
				for (int z = 0; z < 16; z++)
					level.m_7731_(new BlockPos(x, 119, z), SWAMP_SAND.get().m_49966_(), 2);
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
		assertTrue(bushes >= 2);
	}
}
