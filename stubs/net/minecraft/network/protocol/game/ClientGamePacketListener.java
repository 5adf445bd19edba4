// Stand-in for Minecraft 1.18.2 / Forge: ClientGamePacketListener (the four packets the mod sends), not the real class.
package net.minecraft.network.protocol.game;

public interface ClientGamePacketListener {
	default void handleUpdateMobEffect(ClientboundUpdateMobEffectPacket packet) {
	}

	default void handleGameEvent(ClientboundGameEventPacket packet) {
	}

	default void handlePlayerAbilities(ClientboundPlayerAbilitiesPacket packet) {
	}

	default void handleLevelEvent(ClientboundLevelEventPacket packet) {
	}
}
