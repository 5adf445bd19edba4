// Stand-in for Minecraft 1.18.2 / Forge: the client's particle providers and live particles, not the real class.
package net.minecraft.client.particle;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.resources.ResourceLocation;

public class ParticleEngine {
	public final List<Particle> particles = new ArrayList<>();
	private final Map<ParticleType<?>, ParticleProvider<?>> providers = new HashMap<>();
	private ClientLevel level;

	public void setLevel(ClientLevel level) {
		this.level = level;
		particles.clear();
	}

	public <T extends ParticleOptions> void m_107378_(ParticleType<T> type, SpriteParticleRegistration<T> registration) {
		List<TextureAtlasSprite> sprites = loadSprites(type.getRegistryName());
		// Sprites are loaded here at registration, while the game registers an empty sprite set
		// and fills it when resources reload.
		providers.put(type, registration.m_107419_(random -> sprites.get(random.nextInt(sprites.size()))));
	}

	// The sprite list of assets/<ns>/particles/<name>.json, each texture at assets/<ns>/textures/particle/<tex>.png.
	private static List<TextureAtlasSprite> loadSprites(ResourceLocation id) {
		List<TextureAtlasSprite> sprites = new ArrayList<>();
		try (InputStream in = resource(id.getNamespace(), "particles/" + id.getPath() + ".json")) {
			for (JsonElement e : JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonArray("textures")) {
				ResourceLocation tex = new ResourceLocation(e.getAsString());
				resource(tex.getNamespace(), "textures/particle/" + tex.getPath() + ".png").close();
				sprites.add(new TextureAtlasSprite(new ResourceLocation(tex.getNamespace(), "particle/" + tex.getPath())));
			}
		} catch (IOException | RuntimeException e) {
			throw new IllegalStateException("Failed to load description for particle " + id, e);
		}
		if (sprites.isEmpty())
			throw new IllegalStateException("Missing texture list for particle " + id);
		return sprites;
	}

	private static InputStream resource(String namespace, String path) throws IOException {
		InputStream in = ParticleEngine.class.getClassLoader().getResourceAsStream("assets/" + namespace + "/" + path);
		if (in == null)
			throw new IOException("Missing assets/" + namespace + "/" + path);
		return in;
	}

	public void tick() {
		// Particles are never removed here, while the game drops those no longer alive on each
		// tick.
		particles.forEach(Particle::tick);
	}

	@SuppressWarnings("unchecked")
	public Particle createParticle(ParticleOptions options, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
		ParticleProvider<ParticleOptions> provider = (ParticleProvider<ParticleOptions>) providers.get(options.getType());
		Particle particle = provider == null ? null : provider.m_6966_(options, level, x, y, z, xSpeed, ySpeed, zSpeed);
		if (particle != null)
			particles.add(particle);
		return particle;
	}

	@FunctionalInterface
	public interface SpriteParticleRegistration<T extends ParticleOptions> {
		ParticleProvider<T> m_107419_(SpriteSet sprites);
	}
}
