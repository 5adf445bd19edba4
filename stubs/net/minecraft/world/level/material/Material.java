// Stand-in for Minecraft 1.18.2 / Forge: a block's material, not the real class.
package net.minecraft.world.level.material;

public final class Material {
	public static final Material AIR = new Material();
	public static final Material WATER = new Material();
	public static final Material f_76300_ = new Material();
	public static final Material LEAVES = new Material();
	public static final Material DIRT = new Material();
	public static final Material SAND = new Material();
	public static final Material STONE = new Material();
	public static final Material WOOD = new Material();
}
