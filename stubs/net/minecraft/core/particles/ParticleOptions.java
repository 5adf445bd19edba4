// Stand-in for Minecraft 1.18.2 / Forge: the options a particle is spawned with, not the real class.
package net.minecraft.core.particles;

public interface ParticleOptions {
	ParticleType<?> getType();
}
