// Stand-in for Minecraft 1.18.2 / Forge: PlayerList, not the real class.
package net.minecraft.server.players;

import net.minecraft.client.Minecraft;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.levelgen.Heightmap;

public class PlayerList {
	private final MinecraftServer server;

	public PlayerList(MinecraftServer server) {
		this.server = server;
	}

	public ServerPlayer joinPlayer(String name) {
		ServerLevel level = server.overworld();
		ServerPlayer player = new ServerPlayer(server, level, name);
		// Spawns at a fixed point above column 0,0, not at the level's spawn point as in the game.
		player.setPos(0.5, level.m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, 0, 0), 0.5);
		level.addFreshEntity(player);
		Minecraft.m_91087_().joinWorld(player);
		return player;
	}
}
