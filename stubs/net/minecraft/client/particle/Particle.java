// Stand-in for Minecraft 1.18.2 / Forge: a client particle, not the real class.
package net.minecraft.client.particle;

import java.util.Random;

import net.minecraft.client.multiplayer.ClientLevel;

public abstract class Particle {
	protected final ClientLevel level;
	protected final Random random = new Random();
	public double x, y, z;
	public double f_107215_, f_107216_, f_107217_;

	protected Particle(ClientLevel level, double x, double y, double z) {
		this.level = level;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public abstract ParticleRenderType m_7556_();

	// One client tick: the particle moves by its speed.
	public void tick() {
		x += f_107215_;
		y += f_107216_;
		z += f_107217_;
	}
}
