// Stand-in for Minecraft 1.18.2 / Forge: the level features place into, not the real class.
package net.minecraft.world.level;

public interface WorldGenLevel extends ServerLevelAccessor {
}
