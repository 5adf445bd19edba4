// Stand-in for Minecraft 1.18.2 / Forge: ServerGamePacketListenerImpl recording what it sends, not the real class.
package net.minecraft.server.network;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.server.level.ServerPlayer;

public class ServerGamePacketListenerImpl {
	public final ServerPlayer player;
	public final List<Packet<?>> sent = new ArrayList<>();

	public ServerGamePacketListenerImpl(ServerPlayer player) {
		this.player = player;
	}

	@SuppressWarnings("unchecked")
	public void m_141995_(Packet<?> packet) {
		// Records the packet and handles it on the local client at once, where the real class
		// sends it over the network connection.
		sent.add(packet);
		Minecraft minecraft = Minecraft.m_91087_();
		ClientGamePacketListener client = minecraft == null ? null : minecraft.getConnection();
		if (client != null)
			((Packet<ClientGamePacketListener>) packet).handle(client);
	}

	public void m_9774_(double x, double y, double z, float yRot, float xRot) {
		player.setPos(x, y, z);
		player.setYRot(yRot);
		player.setXRot(xRot);
	}
}
