// Stand-in for Minecraft 1.18.2 / Forge: the client's own player, apart from its server player, not the real class.
package net.minecraft.client.player;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.server.level.ServerPlayer;

public class LocalPlayer extends AbstractClientPlayer {
	private final Minecraft minecraft;
	// Stands for the connection: the single player's server side.
	private final ServerPlayer serverPlayer;
	private final int id;

	public LocalPlayer(Minecraft minecraft, ClientLevel level, ServerPlayer serverPlayer) {
		super(level);
		this.minecraft = minecraft;
		this.serverPlayer = serverPlayer;
		this.id = serverPlayer.m_142049_();
		followServer();
	}

	// The id the server gave it at login.
	@Override
	public int m_142049_() {
		return id;
	}

	// Host: position and rotation as the server's movement packets set them.
	public void followServer() {
		setPos(serverPlayer.m_20185_(), serverPlayer.m_20186_(), serverPlayer.m_20189_());
		setYRot(serverPlayer.m_146908_());
		setXRot(serverPlayer.m_146909_());
	}

	// closeContainer: the server closes its menu, then the client's menu and screen close.
	@Override
	public void m_6915_() {
		serverPlayer.doCloseContainer();
		f_36096_ = inventoryMenu;
		minecraft.setScreen(null);
	}
}
