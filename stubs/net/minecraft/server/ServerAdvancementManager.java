// Stand-in for Minecraft 1.18.2 / Forge: ServerAdvancementManager reading data/*/advancements/*.json from the classpath, not the real class.
package net.minecraft.server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.Reader;
import java.net.URI;
import java.net.URL;
import java.nio.file.FileSystemAlreadyExistsException;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.stream.Stream;

import net.minecraft.advancements.Advancement;
import net.minecraft.resources.ResourceLocation;

public class ServerAdvancementManager {
	private final Map<ResourceLocation, Advancement> advancements = new LinkedHashMap<>();

	/**
	 * The files are read once from the classpath when this is built, not through data-pack reloads
	 * as in vanilla.
	 */
	public ServerAdvancementManager() {
		try {
			for (URL url : Collections.list(ServerAdvancementManager.class.getClassLoader().getResources("data"))) {
				Path root = root(url.toURI());
				try (Stream<Path> files = Files.walk(root)) {
					for (Path file : files.filter(p -> p.toString().endsWith(".json")).toList()) {
						Path rel = root.relativize(file);
						if (rel.getNameCount() < 3 || !rel.getName(1).toString().equals("advancements"))
							continue;
						String path = rel.subpath(2, rel.getNameCount()).toString().replace('\\', '/');
						ResourceLocation id = new ResourceLocation(rel.getName(0).toString(), path.substring(0, path.length() - 5));
						try (Reader reader = Files.newBufferedReader(file)) {
							JsonObject json = JsonParser.parseReader(reader).getAsJsonObject();
							// Only the criterion names are kept; the parent, display, rewards and
							// requirements in the JSON are not read, unlike vanilla.
							advancements.put(id, new Advancement(id, new ArrayList<>(json.getAsJsonObject("criteria").keySet())));
						}
					}
				}
			}
		} catch (Exception e) {
			throw new IllegalStateException("Reading advancements", e);
		}
	}

	private static Path root(URI uri) throws IOException {
		if (!"jar".equals(uri.getScheme()))
			return Path.of(uri);
		try {
			FileSystems.newFileSystem(uri, Map.of());
		} catch (FileSystemAlreadyExistsException e) {
		}
		return Path.of(uri);
	}

	public Advancement m_136041_(ResourceLocation id) {
		return advancements.get(id);
	}
}
