// Stand-in for Minecraft 1.18.2 / Forge: mod loading (mods.toml, @Mod, subscribers, registry and setup events), not the real class.
package net.minecraftforge.fml;

import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.FileSystem;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import net.minecraftforge.client.event.ParticleFactoryRegisterEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;

public class ModLoader {
	public static final List<IForgeRegistry<?>> REGISTRIES = List.of(ForgeRegistries.BLOCKS, ForgeRegistries.ITEMS, ForgeRegistries.MOB_EFFECTS,
			ForgeRegistries.BIOMES, ForgeRegistries.PARTICLE_TYPES, ForgeRegistries.BLOCK_ENTITIES, ForgeRegistries.CONTAINERS,
			ForgeRegistries.ENTITIES, ForgeRegistries.ENCHANTMENTS, ForgeRegistries.FEATURES);
	private static final List<String> LOADED = new ArrayList<>();
	// "class member" to its access, from each mod's META-INF/accesstransformer.cfg
	private static final Map<String, String> ACCESS = new HashMap<>();
	private static boolean started;
	private static String activeModId;

	public static String activeModId() {
		return activeModId == null ? "minecraft" : activeModId;
	}

	/** Whether a mod's access transformer makes this member of a host class writable though it is final. */
	public static boolean opensFinal(Class<?> owner, String member) {
		// Forge's access transformers rewrite class bytes as classes load; here the entries are
		// only kept in a map and read by this query.
		return ACCESS.getOrDefault(owner.getName() + " " + member, "").endsWith("-f");
	}

	public static List<String> loadedMods() {
		return List.copyOf(LOADED);
	}

	public static synchronized void loadMods() {
		if (started)
			return;
		started = true;
		IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
		try {
			ClassLoader loader = Thread.currentThread().getContextClassLoader();
			for (URL url : Collections.list(loader.getResources("META-INF/accesstransformer.cfg"))) {
				try (InputStream in = url.openStream()) {
					for (String line : new String(in.readAllBytes(), StandardCharsets.UTF_8).split("\n")) {
						String[] words = line.replaceAll("#.*", "").trim().split("\\s+");
						if (words.length == 3)
							ACCESS.put(words[1] + " " + words[2], words[0]);
					}
				}
			}
			for (URL url : Collections.list(loader.getResources("META-INF/mods.toml")))
				constructMods(url, loader, modBus);
		} catch (IOException | ReflectiveOperationException e) {
			throw new IllegalStateException("Mod loading failed", e);
		}
		// One MOD bus is shared by the loaded mods here, so each event is posted once.
		activeModId = LOADED.size() == 1 ? LOADED.get(0) : null;
		// When more than one mod is loaded, setRegistryName(String) calls made during these events
		// get the "minecraft" namespace, while Forge gives each mod's listeners that mod's id.
		for (IForgeRegistry<?> registry : REGISTRIES)
			modBus.post(registryEvent(registry));
		modBus.post(new RegisterCapabilitiesEvent());
		modBus.post(new FMLCommonSetupEvent());
		// Forge fires client setup only on a physical client; here it is always posted, right
		// after common setup.
		modBus.post(new FMLClientSetupEvent());
		modBus.post(new ParticleFactoryRegisterEvent());
		activeModId = null;
	}

	@SuppressWarnings({"rawtypes", "unchecked"})
	private static RegistryEvent.Register<?> registryEvent(IForgeRegistry registry) {
		return new RegistryEvent.Register(registry.getRegistryName(), registry);
	}

	private static void constructMods(URL modsToml, ClassLoader loader, IEventBus modBus) throws IOException, ReflectiveOperationException {
		List<String> modIds = new ArrayList<>();
		try (InputStream in = modsToml.openStream()) {
			for (String line : new String(in.readAllBytes(), StandardCharsets.UTF_8).split("\n")) {
				String[] kv = line.split("=", 2);
				if (kv.length == 2 && kv[0].trim().equals("modId"))
					modIds.add(kv[1].trim().replace("\"", ""));
			}
		}
		URI uri = URI.create(modsToml.toString().substring(0, modsToml.toString().length() - "META-INF/mods.toml".length()));
		FileSystem jar = uri.getScheme().equals("jar") ? FileSystems.newFileSystem(uri, Map.of()) : null;
		try (jar) {
			Path root = jar == null ? Path.of(uri) : jar.getPath("/");
			List<Class<?>> annotated = new ArrayList<>();
			try (Stream<Path> files = Files.walk(root)) {
				for (Path p : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".class"))::iterator) {
					// Like Forge's scan, read the class bytes first and load only classes naming a Mod annotation.
					if (!new String(Files.readAllBytes(p), StandardCharsets.ISO_8859_1).contains("Lnet/minecraftforge/fml/common/Mod"))
						continue;
					String name = root.relativize(p).toString().replace('\\', '/').replace('/', '.');
					annotated.add(Class.forName(name.substring(0, name.length() - 6), false, loader));
				}
			}
			for (String modId : modIds) {
				activeModId = modId;
				Class<?> modClass = annotated.stream().filter(c -> c.isAnnotationPresent(Mod.class) && c.getAnnotation(Mod.class).value().equals(modId)).findFirst()
						.orElseThrow(() -> new IllegalStateException("No @Mod class for " + modId));
				modClass.getDeclaredConstructor().newInstance();
				String pkg = modClass.getPackageName() + ".";
				for (Class<?> c : annotated) {
					Mod.EventBusSubscriber sub = c.getAnnotation(Mod.EventBusSubscriber.class);
					// The Dist list in value() is not checked, so client-only subscribers are
					// registered on any side; Forge skips a subscriber whose list lacks the
					// running side.
					if (sub != null && c.getName().startsWith(pkg) && (sub.modid().isEmpty() || sub.modid().equals(modId)))
						(sub.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(c);
				}
				LOADED.add(modId);
			}
		}
		activeModId = null;
	}
}
