// Stand-in for Minecraft 1.18.2 / Forge: a server holding its levels, not the real class.
package net.minecraft.server;

import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.core.RegistryAccess;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.players.PlayerList;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.storage.WorldData;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.world.BiomeGenerationSettingsBuilder;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.server.ServerStoppingEvent;

public abstract class MinecraftServer {
	protected final Map<ResourceKey<Level>, ServerLevel> levels = new LinkedHashMap<>();
	protected final Map<Biome, BiomeGenerationSettingsBuilder> generation = new HashMap<>();
	protected ServerAdvancementManager advancements;
	protected PlayerList playerList;
	protected RegistryAccess registryAccess;
	protected WorldData worldData;
	private int tickCount;

	public ServerLevel m_129880_(ResourceKey<Level> dimension) {
		return levels.get(dimension);
	}

	public ServerAdvancementManager m_129889_() {
		return advancements;
	}

	public Collection<ServerLevel> getAllLevels() {
		return levels.values();
	}

	public ServerLevel overworld() {
		return levels.get(Level.f_46428_);
	}

	public RegistryAccess registryAccess() {
		return registryAccess;
	}

	public WorldData getWorldData() {
		return worldData;
	}

	public PlayerList getPlayerList() {
		return playerList;
	}

	/** The features a biome got while loading. */
	public BiomeGenerationSettingsBuilder getGeneration(Biome biome) {
		return generation.get(biome);
	}

	/**
	 * Unlike vanilla, this tick does no player-list, connection or autosave work.
	 */
	public void tickServer() {
		tickCount++;
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START));
		for (ServerLevel level : levels.values())
			level.tick();
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
	}

	/** Closes the world: mods release what they hold on the global bus. */
	public void stopServer() {
		// Only the event is posted, whereas vanilla's stopServer also saves and closes players and
		// levels.
		MinecraftForge.EVENT_BUS.post(new ServerStoppingEvent());
	}

	public int getTickCount() {
		return tickCount;
	}
}
