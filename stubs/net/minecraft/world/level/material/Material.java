// Stand-in for Minecraft 1.18.2 / Forge: a block's material, not the real class.
package net.minecraft.world.level.material;

public final class Material {
	public static final Material AIR = new Material(false);
	public static final Material WATER = new Material(false);
	public static final Material f_76300_ = new Material(false);
	public static final Material LEAVES = new Material(true);
	public static final Material DIRT = new Material(true);
	public static final Material SAND = new Material(true);
	public static final Material STONE = new Material(true);
	public static final Material WOOD = new Material(true);
	/**
	 * Minecraft's materials also carry colour, liquid, flammability and other flags.
	 */
	public final boolean blocksMotion;

	private Material(boolean blocksMotion) {
		this.blocksMotion = blocksMotion;
	}
}
