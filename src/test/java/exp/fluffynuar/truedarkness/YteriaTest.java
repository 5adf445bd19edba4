/*
 * Checks that Yteria exists, that its biomes are laid out along the x axis, that its terrain holds
 * swamp blocks and water and starts at y 0, and that the two lavender fields appear in the
 * overworld around spawn.
 */
package exp.fluffynuar.truedarkness;

import static exp.fluffynuar.truedarkness.init.TruedarknessModBlocks.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.Test;

class YteriaTest {
	@Test
	void yteriaHasSwampTerrainAndItsBiomes() {
		ServerLevel yteria = TestHost.server().m_129880_(OreVeinsTest.YTERIA);
		assertNotNull(yteria);
		// All seven mod biomes must be registered, though only five are expected among Yteria's
		// samples.
		for (String biome : new String[]{"swamps", "swamd_wasteland", "mine", "waterfall", "corrupted_place", "dense_lavender_field", "lush_lavender_field"})
			assertTrue(ForgeRegistries.BIOMES.containsKey(new ResourceLocation("truedarkness", biome)), biome);
		Set<String> biomes = new HashSet<>();
		// Five samples at x 0, 64, 128, 192 and 256 must equal the five-biome set, so each sample
		// must fall in a different biome.
		for (int x = 0; x < 320; x += 64)
			biomes.add(yteria.getBiome(new BlockPos(x, 0, 0)).getRegistryName().getPath());
		assertEquals(Set.of("swamps", "swamd_wasteland", "mine", "waterfall", "corrupted_place"), biomes);
		// Chunks 0..4 on row 0 are generated before the block counts are read.
		for (int cx = 0; cx < 5; cx++)
			yteria.getChunk(cx, 0);
		Map<Block, Integer> counts = yteria.blockCounts();
		for (Block block : new Block[]{SWAMP_STONE.get(), SWAMP_DIRT.get(), SWAMP_SAND.get(), Blocks.f_49990_})
			assertTrue(counts.containsKey(block), block.getRegistryName().toString());
		// The lowest layer is y 0, and at (3, 0, 3) it is swamp stone.
		assertEquals(0, yteria.getMinBuildHeight());
		assertSame(SWAMP_STONE.get(), yteria.m_8055_(new BlockPos(3, 0, 3)).m_60734_());
	}

	/** The two lavender fields join the overworld's biome source beside its own biomes. */
	@Test
	void lavenderFieldsJoinTheOverworld() {
		ServerLevel overworld = TestHost.server().overworld();
		Set<String> biomes = new HashSet<>();
		// Samples every 4 blocks over -32..47, the 5x5 chunks around spawn; the set must be
		// exactly these four biomes, so no other biome may show up there.
		for (int x = -32; x < 48; x += 4)
			for (int z = -32; z < 48; z += 4)
				biomes.add(overworld.getBiome(new BlockPos(x, 0, z)).getRegistryName().toString());
		assertEquals(Set.of("minecraft:plains", "minecraft:dark_forest", "truedarkness:dense_lavender_field", "truedarkness:lush_lavender_field"), biomes);
	}
}
