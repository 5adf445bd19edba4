// Stand-in for Minecraft 1.18.2 / Forge: the game's entry point, doing Forge's loading and the host's run, not the real class.
package net.minecraft.client.main;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

import net.minecraft.client.Minecraft;
import net.minecraft.client.server.IntegratedServer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.Bootstrap;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.IForgeRegistry;

public class Main {
	private static final String MODID = "truedarkness";
	private static boolean booted;

	public static synchronized void boot() {
		if (booted)
			return;
		booted = true;
		Bootstrap.bootStrap();
		new Minecraft();
		ModLoader.loadMods();
	}

	/**
	 * The game's entry point parses launch options and runs the client until it quits, but this
	 * runs one fixed session: it loads mods, prints registry and tab counts, starts a server,
	 * generates chunks, runs 20 ticks, renders one frame and stops.
	 */
	public static void main(String[] args) {
		boot();
		System.out.println("Mods loaded: " + ModLoader.loadedMods());
		for (IForgeRegistry<?> registry : ModLoader.REGISTRIES)
			System.out.println("  " + registry.getRegistryName() + ": " + registry.getKeys().stream().filter(k -> k.getNamespace().equals(MODID)).count() + " " + MODID + " entries");
		var ruleTests = Registry.f_122861_.keySet().stream().filter(k -> k.getNamespace().equals(MODID) && k.getPath().endsWith("_match")).sorted((a, b) -> a.toString().compareTo(b.toString())).toList();
		System.out.println("Rule-test types registered at common setup: " + ruleTests.size() + " " + ruleTests);
		for (CreativeModeTab tab : CreativeModeTab.TABS)
			System.out.println("Creative tab " + tab.getLabel() + ": " + tab.getDisplayItems().size() + " items, icon " + tab.getIconItem().m_41720_());
		IntegratedServer server = IntegratedServer.start(0L);
		ServerPlayer player = server.getPlayerList().joinPlayer("Player");
		for (ServerLevel level : server.getAllLevels()) {
			for (int cx = -2; cx <= 2; cx++)
				for (int cz = -2; cz <= 2; cz++)
					level.getChunk(cx, cz);
		}
		Set<String> biomes = new TreeSet<>();
		for (int x = -32; x < 48; x++)
			for (int z = -32; z < 48; z++)
				biomes.add(server.overworld().getBiome(new BlockPos(x, 0, z)).getRegistryName().toString());
		System.out.println("Overworld biomes in the 5x5 chunks around spawn: " + biomes);
		for (int i = 0; i < 20; i++)
			server.tickServer();
		RenderSystem.DRAWN.clear();
		Minecraft.m_91087_().runTick(true);
		for (ServerLevel level : server.getAllLevels()) {
			Map<String, Integer> placed = new TreeMap<>();
			for (Map.Entry<Block, Integer> e : level.blockCounts().entrySet()) {
				ResourceLocation id = e.getKey().getRegistryName();
				if (id != null && id.getNamespace().equals(MODID))
					placed.put(id.getPath(), e.getValue());
			}
			System.out.println("Level " + level.m_46472_().location() + ", " + MODID + " blocks in the 5x5 chunks around spawn: " + placed);
		}
		System.out.printf("Player %s at %.1f %.1f %.1f in %s%n", "Player", player.m_20185_(), player.m_20186_(), player.m_20189_(), player.f_19853_.m_46472_().location());
		System.out.println("Server ticks run: " + server.getTickCount());
		System.out.println("Frame rendered: " + RenderSystem.DRAWN.size() + " draw calls");
		server.stopServer();
		System.out.println("Server stopped");
	}
}
