// Stand-in for Minecraft 1.18.2 / Forge: ClientboundUpdateMobEffectPacket, not the real class.
package net.minecraft.network.protocol.game;

import net.minecraft.network.protocol.Packet;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;

public class ClientboundUpdateMobEffectPacket implements Packet<ClientGamePacketListener> {
	private final int entityId;
	private final MobEffect effect;
	private final int duration;
	private final int amplifier;
	private final boolean visible;

	public ClientboundUpdateMobEffectPacket(int entityId, MobEffectInstance instance) {
		this.entityId = entityId;
		this.effect = instance.m_19544_();
		// Values are copied as they are, whereas vanilla caps the duration at 32767 ticks and
		// stores the amplifier as one byte.
		this.duration = instance.m_19557_();
		this.amplifier = instance.m_19564_();
		this.visible = instance.isVisible();
	}

	public int getEntityId() {
		return entityId;
	}

	public MobEffect getEffect() {
		return effect;
	}

	public int getDuration() {
		return duration;
	}

	public int getAmplifier() {
		return amplifier;
	}

	public boolean isEffectVisible() {
		return visible;
	}

	@Override
	public void handle(ClientGamePacketListener listener) {
		listener.handleUpdateMobEffect(this);
	}
}
