// Stand-in for Minecraft 1.18.2 / Forge: the single-player server, not the real class.
package net.minecraft.client.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.datafixers.util.Pair;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URI;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.FileSystemAlreadyExistsException;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.TreeSet;
import java.util.stream.Stream;

import net.minecraft.core.Registry;
import net.minecraft.core.RegistryAccess;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.ServerAdvancementManager;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.players.PlayerList;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.BiomeSource;
import net.minecraft.world.level.biome.CheckerboardColumnBiomeSource;
import net.minecraft.world.level.biome.Climate;
import net.minecraft.world.level.biome.MultiNoiseBiomeSource;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.levelgen.WorldGenSettings;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.world.BiomeGenerationSettingsBuilder;
import net.minecraftforge.event.server.ServerAboutToStartEvent;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Dimensions: the built-in overworld plus each data/NS/dimension/NAME.json. Read subset: dimension type min_y, height,
 * has_ceiling; noise generator settings sea_level, default_block, default_fluid and a surface_rule sequence of
 * stone_depth (floor) conditions each running a block; biome_source checkerboard (biomes, scale) or fixed (biome).
 */
public class IntegratedServer extends MinecraftServer {
	private static IntegratedServer current;

	public static IntegratedServer current() {
		return current;
	}

	/**
	 * The overworld's biomes come from a multi-noise source over plains and dark forest; ServerAboutToStartEvent is
	 * posted before the levels are made, as mods change the overworld's biome source then.
	 */
	public static IntegratedServer start(long seed) {
		IntegratedServer server = new IntegratedServer();
		current = server;
		Registry<Biome> biomes = new Registry<>() {};
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			BiomeGenerationSettingsBuilder generation = new BiomeGenerationSettingsBuilder();
			MinecraftForge.EVENT_BUS.post(new BiomeLoadingEvent(biome.getRegistryName(), generation));
			server.generation.put(biome, generation);
			Registry.m_122965_(biomes, biome.getRegistryName(), biome);
		}
		server.registryAccess = new RegistryAccess(Map.of(Registry.f_122885_, biomes));
		// The game's overworld draws on its full multi-noise preset of vanilla overworld biomes,
		// but here two climate points choose between plains and dark forest only.
		BiomeSource overworldBiomes = new MultiNoiseBiomeSource(new Climate.ParameterList<>(List.of(
				new Pair<>(Climate.parameters(0.2F, -0.3F, 0.3F, 0.3F, 0F, 0F, 0F), biomes.getOrCreateHolder(key("minecraft:plains"))),
				new Pair<>(Climate.parameters(0.2F, 0.5F, 0.3F, -0.2F, 0F, 0F, 0F), biomes.getOrCreateHolder(key("minecraft:dark_forest"))))), Optional.empty());
		ChunkGenerator overworld = new ChunkGenerator(63, Blocks.f_50069_.m_49966_(), Blocks.f_49990_.m_49966_(), new int[]{0, 3},
				new BlockState[]{Blocks.GRASS_BLOCK.m_49966_(), Blocks.DIRT.m_49966_()}, false, overworldBiomes);
		WorldGenSettings settings = new WorldGenSettings(overworld);
		server.worldData = () -> settings;
		MinecraftForge.EVENT_BUS.post(new ServerAboutToStartEvent(server));
		// The game makes no such check. There, a mod's direct write to these final fields fails
		// with IllegalAccessError when the JVM links it, unless an access transformer opens them.
		if (overworld.biomeSource != overworldBiomes && !ModLoader.opensFinal(ChunkGenerator.class, "biomeSource")
				|| overworld.runtimeBiomeSource != overworldBiomes && !ModLoader.opensFinal(ChunkGenerator.class, "runtimeBiomeSource"))
			throw new IllegalAccessError("ChunkGenerator's biome sources are protected final and no access transformer opens them");
		server.levels.put(Level.f_46428_, new ServerLevel(server, Level.f_46428_, overworld, seed, -64, 384));
		for (ResourceLocation id : dimensions()) {
			JsonObject dimension = json(id, "dimension");
			JsonObject type = json(new ResourceLocation(dimension.get("type").getAsString()), "dimension_type");
			JsonObject generator = dimension.getAsJsonObject("generator");
			ResourceKey<Level> key = ResourceKey.m_135785_(Registry.f_122819_, id);
			server.levels.put(key, new ServerLevel(server, key, generator(generator, type.get("has_ceiling").getAsBoolean()), seed,
					type.get("min_y").getAsInt(), type.get("height").getAsInt()));
		}
		server.advancements = new ServerAdvancementManager();
		server.playerList = new PlayerList(server);
		return server;
	}

	private static ResourceKey<Biome> key(String id) {
		return ResourceKey.m_135785_(Registry.f_122885_, new ResourceLocation(id));
	}

	/**
	 * Only minecraft:noise generators are read, using only the fields the class note lists, while
	 * the game also decodes flat and debug generators and full noise settings.
	 */
	private static ChunkGenerator generator(JsonObject generator, boolean ceiling) {
		if (!generator.get("type").getAsString().equals("minecraft:noise"))
			throw new IllegalStateException("Unsupported generator " + generator.get("type"));
		JsonObject settings = json(new ResourceLocation(generator.get("settings").getAsString()), "worldgen/noise_settings");
		JsonArray rules = settings.getAsJsonObject("surface_rule").getAsJsonArray("sequence");
		int[] depths = new int[rules.size()];
		BlockState[] blocks = new BlockState[rules.size()];
		for (int i = 0; i < rules.size(); i++) {
			JsonObject rule = rules.get(i).getAsJsonObject();
			// Each rule's condition is taken only as a stone_depth offset, with no nesting, while
			// the game's surface rules take many other condition kinds.
			depths[i] = rule.getAsJsonObject("if_true").get("offset").getAsInt();
			blocks[i] = state(rule.getAsJsonObject("then_run").getAsJsonObject("result_state"));
		}
		JsonObject source = generator.getAsJsonObject("biome_source");
		List<Biome> biomes = new ArrayList<>();
		if (source.has("biome"))
			biomes.add(biome(source.get("biome").getAsString()));
		else
			for (JsonElement biome : source.getAsJsonArray("biomes"))
				biomes.add(biome(biome.getAsString()));
		return new ChunkGenerator(settings.get("sea_level").getAsInt(), state(settings.getAsJsonObject("default_block")),
				state(settings.getAsJsonObject("default_fluid")), depths, blocks, ceiling,
				new CheckerboardColumnBiomeSource(biomes, source.has("scale") ? source.get("scale").getAsInt() : 2));
	}

	private static Biome biome(String id) {
		Biome biome = ForgeRegistries.BIOMES.getValue(new ResourceLocation(id));
		if (biome == null)
			throw new IllegalArgumentException("Unknown biome " + id);
		return biome;
	}

	private static BlockState state(JsonObject state) {
		Block block = ForgeRegistries.BLOCKS.getValue(new ResourceLocation(state.get("Name").getAsString()));
		if (block == null)
			throw new IllegalStateException("Unknown block " + state.get("Name"));
		return block.m_49966_();
	}

	private static JsonObject json(ResourceLocation id, String kind) {
		String path = "data/" + id.getNamespace() + "/" + kind + "/" + id.getPath() + ".json";
		try (InputStream in = IntegratedServer.class.getClassLoader().getResourceAsStream(path)) {
			if (in == null)
				throw new IllegalStateException("Missing " + path);
			return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
		} catch (IOException e) {
			throw new IllegalStateException("Reading " + path, e);
		}
	}

	/** Ids of every data/NS/dimension/NAME.json on the class path. */
	private static TreeSet<ResourceLocation> dimensions() {
		TreeSet<ResourceLocation> ids = new TreeSet<>((a, b) -> a.toString().compareTo(b.toString()));
		try {
			// Dimension files are found on the class path only, while the game takes them from its
			// enabled data packs.
			for (URL url : Collections.list(IntegratedServer.class.getClassLoader().getResources("data"))) {
				Path root = root(url.toURI());
				try (Stream<Path> files = Files.walk(root, 3)) {
					for (Path file : files.toList()) {
						Path rel = root.relativize(file);
						String name = rel.getFileName().toString();
						if (rel.getNameCount() == 3 && rel.getName(1).toString().equals("dimension") && name.endsWith(".json"))
							ids.add(new ResourceLocation(rel.getName(0).toString(), name.substring(0, name.length() - 5)));
					}
				}
			}
		} catch (Exception e) {
			throw new IllegalStateException("Listing dimensions", e);
		}
		return ids;
	}

	private static Path root(URI uri) throws IOException {
		if ("jar".equals(uri.getScheme())) {
			try {
				FileSystems.newFileSystem(uri, Map.of());
			} catch (FileSystemAlreadyExistsException e) {
			}
		}
		return Path.of(uri);
	}
}
