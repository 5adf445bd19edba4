// Stand-in for Minecraft 1.18.2 / Forge: the client's packet handler, not the real class.
package net.minecraft.client.multiplayer;

import net.minecraft.client.Minecraft;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.protocol.game.ClientboundUpdateMobEffectPacket;
import net.minecraft.world.effect.MobEffectInstance;

public class ClientPacketListener implements ClientGamePacketListener {
	private final Minecraft minecraft;

	public ClientPacketListener(Minecraft minecraft) {
		this.minecraft = minecraft;
	}

	@Override
	public void handleUpdateMobEffect(ClientboundUpdateMobEffectPacket packet) {
		// Only the local player is updated and ambient is always false, while the game updates any
		// living entity found by id.
		if (minecraft.f_91074_ != null && minecraft.f_91074_.m_142049_() == packet.getEntityId())
			minecraft.f_91074_.m_7292_(new MobEffectInstance(packet.getEffect(), packet.getDuration(), packet.getAmplifier(), false, packet.isEffectVisible()));
	}
}
