// Stand-in for Minecraft 1.18.2 / Forge: ClientboundGameEventPacket, not the real class.
package net.minecraft.network.protocol.game;

import net.minecraft.network.protocol.Packet;

/**
 * No getters exist here, unlike vanilla's getEvent and getParam.
 */
public class ClientboundGameEventPacket implements Packet<ClientGamePacketListener> {
	public static final Type f_132157_ = new Type(4);
	private final Type event;
	private final float param;

	public ClientboundGameEventPacket(Type event, float param) {
		this.event = event;
		this.param = param;
	}

	@Override
	public void handle(ClientGamePacketListener listener) {
		listener.handleGameEvent(this);
	}

	public static class Type {
		public final int id;

		public Type(int id) {
			this.id = id;
		}
	}
}
