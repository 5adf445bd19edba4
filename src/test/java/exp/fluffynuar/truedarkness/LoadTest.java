/*
 * Boots the mod the way Forge does and checks the result. It checks that truedarkness is the only
 * loaded mod, that its entries are present in several registries with exact counts for particle
 * types, menus and "_match" keys, and the bush's render layer. It then checks, after joining a
 * server, that both menu types open their screens and that every particle type creates a particle.
 */
package exp.fluffynuar.truedarkness;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import exp.fluffynuar.truedarkness.client.gui.BlacksmiteForgeGUIScreen;
import exp.fluffynuar.truedarkness.client.gui.DarknessSpruceChestGUIScreen;
import exp.fluffynuar.truedarkness.init.TruedarknessModBlocks;
import exp.fluffynuar.truedarkness.init.TruedarknessModMenus;
import exp.fluffynuar.truedarkness.init.TruedarknessModParticleTypes;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.core.Registry;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.RegistryObject;

class LoadTest {
	/**
	 * Counts registry keys in the truedarkness namespace.
	 */
	private static long modEntries(IForgeRegistry<?> registry) {
		return registry.getKeys().stream().filter(k -> k.getNamespace().equals("truedarkness")).count();
	}

	@Test
	void loadsAsForgeLoadsIt() {
		TestHost.boot();
		assertEquals(List.of("truedarkness"), ModLoader.loadedMods());
		assertSame(TruedarknessModBlocks.DRIED_SWAMP_BUSH.get(), ForgeRegistries.BLOCKS.getValue(new ResourceLocation("truedarkness:dried_swamp_bush")));
		// Each of these registries must have at least one mod entry; a failure names the registry.
		for (IForgeRegistry<?> r : List.of(ForgeRegistries.BLOCKS, ForgeRegistries.ITEMS, ForgeRegistries.BLOCK_ENTITIES, ForgeRegistries.FEATURES,
				ForgeRegistries.MOB_EFFECTS, ForgeRegistries.BIOMES))
			assertTrue(modEntries(r) > 0, r.getRegistryName().toString());
		// Exact counts: 6 particle types, 2 menu types, and 28 mod keys ending in "_match" in
		// Registry.f_122861_.
		assertEquals(6, modEntries(ForgeRegistries.PARTICLE_TYPES));
		assertEquals(2, modEntries(ForgeRegistries.CONTAINERS));
		assertEquals(28, Registry.f_122861_.keySet().stream().filter(k -> k.getNamespace().equals("truedarkness") && k.getPath().endsWith("_match")).count());
		assertTrue(ItemBlockRenderTypes.canRenderInLayer(TruedarknessModBlocks.DRIED_SWAMP_BUSH.get().m_49966_(), RenderType.m_110463_()));
		TestHost.join(TestHost.server());
		Minecraft mc = Minecraft.m_91087_();
		// Creates each screen straight from its menu type, with window ids 1 and 2 and throwaway
		// titles.
		assertTrue(MenuScreens.create(TruedarknessModMenus.BLACKSMITE_FORGE_GUI, mc, 1, new TextComponent("f")) instanceof BlacksmiteForgeGUIScreen);
		assertTrue(MenuScreens.create(TruedarknessModMenus.DARKNESS_SPRUCE_CHEST_GUI, mc, 2, new TextComponent("c")) instanceof DarknessSpruceChestGUIScreen);
		// Each registered particle type must make a particle at (0, 70, 0) with zero speed; a
		// failure names the type's id.
		for (RegistryObject<ParticleType<?>> type : TruedarknessModParticleTypes.REGISTRY.getEntries())
			assertNotNull(mc.f_91061_.createParticle((ParticleOptions) type.get(), 0, 70, 0, 0, 0, 0), type.getId().toString());
	}
}
