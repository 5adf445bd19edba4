/*
 * Registers six particle types, all SimpleParticleType, on a deferred register in the
 * TruedarknessMod.MODID namespace. Each type carries no data beyond the type itself and is
 * constructed lazily from its supplier when the particle registry event fires.
 */
package exp.fluffynuar.truedarkness.init;

import exp.fluffynuar.truedarkness.TruedarknessMod;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class TruedarknessModParticleTypes {
	public static final DeferredRegister<ParticleType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.PARTICLE_TYPES, TruedarknessMod.MODID);
	/**
	 * Every type passes true to the SimpleParticleType constructor, the ParticleType
	 * override-limiter flag, so all six share that setting; fire_flies and fireflies_particle are
	 * registered as two separate types with separate ids.
	 */
	public static final RegistryObject<SimpleParticleType> SAMP_POLLEN = REGISTRY.register("samp_pollen", () -> new SimpleParticleType(true));
	public static final RegistryObject<SimpleParticleType> WASTELAND_POLLEN = REGISTRY.register("wasteland_pollen", () -> new SimpleParticleType(true));
	public static final RegistryObject<SimpleParticleType> DUST = REGISTRY.register("dust", () -> new SimpleParticleType(true));
	public static final RegistryObject<SimpleParticleType> CORRUPT_POLLEN = REGISTRY.register("corrupt_pollen", () -> new SimpleParticleType(true));
	public static final RegistryObject<SimpleParticleType> FIRE_FLIES = REGISTRY.register("fire_flies", () -> new SimpleParticleType(true));
	public static final RegistryObject<SimpleParticleType> FIREFLIES_PARTICLE = REGISTRY.register("fireflies_particle", () -> new SimpleParticleType(true));
}
