// Stand-in for Minecraft 1.18.2 / Forge: how a particle is drawn, not the real class.
package net.minecraft.client.particle;

public interface ParticleRenderType {
	ParticleRenderType f_107430_ = new ParticleRenderType() {};
}
