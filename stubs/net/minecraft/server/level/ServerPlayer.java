// Stand-in for Minecraft 1.18.2 / Forge: ServerPlayer, not the real class.
package net.minecraft.server.level;

import net.minecraft.client.Minecraft;
import net.minecraft.network.protocol.game.ClientboundUpdateMobEffectPacket;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.PlayerAdvancements;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;

public class ServerPlayer extends Player {
	public final MinecraftServer f_8924_;
	public final ServerGamePacketListenerImpl f_8906_;
	public final ServerPlayerGameMode gameMode;
	/**
	 * Each player object gets a fresh tracker, whereas vanilla takes it from the server's player
	 * list, which keeps one per player UUID.
	 */
	private final PlayerAdvancements advancements = new PlayerAdvancements();
	private final String name;

	public ServerPlayer(MinecraftServer server, ServerLevel level, String name) {
		super(level);
		this.f_8924_ = server;
		this.name = name;
		this.f_8906_ = new ServerGamePacketListenerImpl(this);
		this.gameMode = new ServerPlayerGameMode(this);
	}

	public PlayerAdvancements m_8960_() {
		return advancements;
	}

	public void m_8999_(ServerLevel level, double x, double y, double z, float yRot, float xRot) {
		if (level == f_19853_) {
			f_8906_.m_9774_(x, y, z, yRot, xRot);
			return;
		}
		ServerLevel from = (ServerLevel) f_19853_;
		from.getEntities().remove(this);
		setPos(x, y, z);
		setYRot(yRot);
		setXRot(xRot);
		level.addFreshEntity(this);
		Minecraft.m_91087_().changeDimension(level.m_46472_());
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerChangedDimensionEvent(this, from.m_46472_(), level.m_46472_()));
	}

	@Override
	protected void onEffectAdded(MobEffectInstance instance) {
		f_8906_.m_141995_(new ClientboundUpdateMobEffectPacket(m_142049_(), instance));
	}

	@Override
	protected void onEffectUpdated(MobEffectInstance instance) {
		f_8906_.m_141995_(new ClientboundUpdateMobEffectPacket(m_142049_(), instance));
	}

	@Override
	public void m_6915_() {
		// No close packet is sent first, unlike vanilla's closeContainer.
		doCloseContainer();
	}

	public void doCloseContainer() {
		f_36096_.m_6877_(this);
		f_36096_ = inventoryMenu;
	}

	public int containerCounter;

	public void nextContainerCounter() {
		containerCounter = containerCounter % 100 + 1;
	}
}
