// Stand-in for Minecraft 1.18.2 / Forge: read access to a level, not the real class.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.levelgen.Heightmap;

public interface LevelReader extends BlockGetter {
	default boolean m_46859_(BlockPos pos) {
		return m_8055_(pos).isAir();
	}

	int m_6924_(Heightmap.Types type, int x, int z);

	int getMinBuildHeight();

	int getMaxBuildHeight();
}
