// Stand-in for Minecraft 1.18.2 / Forge: a level as procedures see it, not the real class.
package net.minecraft.world.level;

import net.minecraft.server.MinecraftServer;

public interface LevelAccessor extends LevelReader, LevelWriter {
	MinecraftServer getServer();
}
