// Stand-in for Minecraft 1.18.2 / Forge: the kind of a plant, not the real class.
package net.minecraftforge.common;

public final class PlantType {
	public static final PlantType PLAINS = new PlantType();

	private PlantType() {
	}
}
