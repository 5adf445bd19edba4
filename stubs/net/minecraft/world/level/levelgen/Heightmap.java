// Stand-in for Minecraft 1.18.2 / Forge: heightmap kinds, not the real class.
package net.minecraft.world.level.levelgen;

import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Material;

public class Heightmap {
	public enum Types {
		WORLD_SURFACE_WG, MOTION_BLOCKING_NO_LEAVES;

		public boolean counts(BlockState state) {
			return !state.isAir() && (this == WORLD_SURFACE_WG || state.getMaterial() != Material.LEAVES);
		}
	}
}
