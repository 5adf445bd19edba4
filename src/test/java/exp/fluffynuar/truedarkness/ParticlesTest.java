/*
 * Checks each of the mod's six simple particle types in turn. It confirms the registry holds the
 * same object under truedarkness:<path>. It sends the particle from the server level and takes the
 * newest client particle, which must have the matching class, the sprite particle/<path>, render
 * type f_107430_ and the expected motion. After one client tick that particle must have moved by
 * its motion.
 */
package exp.fluffynuar.truedarkness;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import exp.fluffynuar.truedarkness.init.TruedarknessModParticleTypes;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.client.Minecraft;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

class ParticlesTest {
	@Test
	void eachTypeMakesItsParticleWithItsSpriteAndSpeed() {
		// The level is taken from a joined player's level, cast to the server side that sends
		// particles.
		ServerLevel level = (ServerLevel) TestHost.join(TestHost.server()).f_19853_;
		List<RegistryObject<SimpleParticleType>> types = List.of(TruedarknessModParticleTypes.SAMP_POLLEN, TruedarknessModParticleTypes.WASTELAND_POLLEN,
				TruedarknessModParticleTypes.DUST, TruedarknessModParticleTypes.CORRUPT_POLLEN, TruedarknessModParticleTypes.FIRE_FLIES,
				TruedarknessModParticleTypes.FIREFLIES_PARTICLE);
		// Class name stems listed in the same order as types, so index i pairs them; the suffix
		// Particle is added in the check.
		String[] classes = {"SampPollen", "WastelandPollen", "Dust", "CorruptPollen", "FireFlies", "FirefliesParticle"};
		// The client engine's live list; after each send the particle under test is read from its
		// end.
		List<Particle> particles = Minecraft.m_91087_().f_91061_.particles;
		for (int i = 0; i < types.size(); i++) {
			String name = types.get(i).getId().getPath();
			assertSame(types.get(i).get(), ForgeRegistries.PARTICLE_TYPES.getValue(new ResourceLocation("truedarkness", name)));
			// With a count of 0 the offsets (1, 2, -1) act as a direction scaled by the speed 0.5,
			// giving the motion (0.5, 1, -0.5) checked below; the result 1 is the number of
			// players the packet reached.
			assertEquals(1, level.m_8767_(types.get(i).get(), 0, 80, 0, 0, 1, 2, -1, 0.5));
			Particle particle = particles.get(particles.size() - 1);
			assertEquals(classes[i] + "Particle", particle.getClass().getSimpleName());
			assertEquals(new ResourceLocation("truedarkness", "particle/" + name), ((TextureSheetParticle) particle).getSprite().getName());
			assertSame(ParticleRenderType.f_107430_, particle.m_7556_());
			assertEquals(List.of(0.5, 1.0, -0.5), List.of(particle.f_107215_, particle.f_107216_, particle.f_107217_));
			Minecraft.m_91087_().runTick(false);
			// One tick must add the motion exactly once: (0, 80, 0) + (0.5, 1, -0.5) = (0.5, 81,
			// -0.5).
			assertEquals(List.of(0.5, 81.0, -0.5), List.of(particle.x, particle.y, particle.z));
		}
	}
}
