/*
 * Registers a client-side particle factory for each of the mod's particle types, so that spawning
 * one of those types produces its matching particle class. It runs once, when the particle factory
 * registration event fires on the mod event bus.
 */
package exp.fluffynuar.truedarkness.init;

import exp.fluffynuar.truedarkness.client.particle.CorruptPollenParticle;
import exp.fluffynuar.truedarkness.client.particle.DustParticle;
import exp.fluffynuar.truedarkness.client.particle.FireFliesParticle;
import exp.fluffynuar.truedarkness.client.particle.FirefliesParticleParticle;
import exp.fluffynuar.truedarkness.client.particle.SampPollenParticle;
import exp.fluffynuar.truedarkness.client.particle.WastelandPollenParticle;

import net.minecraft.client.Minecraft;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.ParticleFactoryRegisterEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Subscribing on the MOD bus with Dist.CLIENT keeps this class out of dedicated servers, where the
 * Minecraft client singleton and its particle engine do not exist.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class TruedarknessModParticles {
	@SubscribeEvent
	public static void registerParticles(ParticleFactoryRegisterEvent event) {
		// Each call ties one registered particle type to a sprite-based provider on the client's
		// particle engine. The types must already be in the registry, because get() on each
		// registry object is evaluated here.
		Minecraft.m_91087_().f_91061_.m_107378_(TruedarknessModParticleTypes.SAMP_POLLEN.get(), SampPollenParticle::provider);
		Minecraft.m_91087_().f_91061_.m_107378_(TruedarknessModParticleTypes.WASTELAND_POLLEN.get(), WastelandPollenParticle::provider);
		Minecraft.m_91087_().f_91061_.m_107378_(TruedarknessModParticleTypes.DUST.get(), DustParticle::provider);
		Minecraft.m_91087_().f_91061_.m_107378_(TruedarknessModParticleTypes.CORRUPT_POLLEN.get(), CorruptPollenParticle::provider);
		Minecraft.m_91087_().f_91061_.m_107378_(TruedarknessModParticleTypes.FIRE_FLIES.get(), FireFliesParticle::provider);
		Minecraft.m_91087_().f_91061_.m_107378_(TruedarknessModParticleTypes.FIREFLIES_PARTICLE.get(), FirefliesParticleParticle::provider);
	}
}
