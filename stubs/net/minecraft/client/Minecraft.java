// Stand-in for Minecraft 1.18.2 / Forge: the client (player, level, HUD, screen, particles), not the real class.
package net.minecraft.client;

import com.mojang.blaze3d.platform.Window;
import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;

public class Minecraft {
	private static Minecraft instance;
	public final ParticleEngine f_91061_ = new ParticleEngine();
	public final Font f_91062_ = new Font();
	public final Gui f_91065_;
	public final KeyboardHandler f_91068_ = new KeyboardHandler();
	public LocalPlayer f_91074_;
	public ClientLevel level;
	public Screen screen;
	private final Window window = new Window(854, 480);
	private MinecraftServer singleplayerServer;
	private ClientPacketListener connection;

	public Minecraft() {
		instance = this;
		f_91065_ = new Gui(this);
	}

	public static Minecraft m_91087_() {
		return instance;
	}

	public Window getWindow() {
		return window;
	}

	public ClientPacketListener getConnection() {
		return connection;
	}

	// Host: the client joins the world of the single player's server player.
	public void joinWorld(ServerPlayer serverPlayer) {
		setScreen(null);
		singleplayerServer = serverPlayer.f_8924_;
		connection = new ClientPacketListener(this);
		f_91074_ = new LocalPlayer(this, setLevel((ServerLevel) serverPlayer.f_19853_), serverPlayer);
	}

	// Host: the server moved the player into another dimension.
	public void changeDimension(ResourceKey<Level> dimension) {
		f_91074_.setLevel(setLevel(singleplayerServer.m_129880_(dimension)));
		f_91074_.followServer();
	}

	private ClientLevel setLevel(ServerLevel serverLevel) {
		level = new ClientLevel(serverLevel);
		f_91061_.setLevel(level);
		return level;
	}

	public void setScreen(Screen screen) {
		if (this.screen != null)
			this.screen.removed();
		this.screen = screen;
		if (screen != null)
			screen.init(this, window.m_85445_(), window.m_85446_());
	}

	// One client tick (the player where the server has it, the particles) and, if render, one frame: the HUD, then the open screen.
	public void runTick(boolean render) {
		if (f_91074_ != null)
			f_91074_.followServer();
		f_91061_.tick();
		if (!render)
			return;
		PoseStack poseStack = new PoseStack();
		f_91065_.render(poseStack, 1.0F);
		if (screen != null)
			screen.m_6305_(poseStack, 0, 0, 1.0F);
	}
}
