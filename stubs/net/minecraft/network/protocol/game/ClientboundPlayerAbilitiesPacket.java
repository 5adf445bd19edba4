// Stand-in for Minecraft 1.18.2 / Forge: ClientboundPlayerAbilitiesPacket, not the real class.
package net.minecraft.network.protocol.game;

import net.minecraft.network.protocol.Packet;
import net.minecraft.world.entity.player.Abilities;

public class ClientboundPlayerAbilitiesPacket implements Packet<ClientGamePacketListener> {
	private final boolean invulnerable;
	private final boolean canInstabuild;

	/**
	 * Only two flags are kept; vanilla also copies flying, may-fly and both speeds.
	 */
	public ClientboundPlayerAbilitiesPacket(Abilities abilities) {
		this.invulnerable = abilities.invulnerable;
		this.canInstabuild = abilities.f_35937_;
	}

	@Override
	public void handle(ClientGamePacketListener listener) {
		listener.handlePlayerAbilities(this);
	}
}
