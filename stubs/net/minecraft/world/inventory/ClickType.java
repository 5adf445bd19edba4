// Stand-in for Minecraft 1.18.2 / Forge: ClickType, not the real class.
package net.minecraft.world.inventory;

public enum ClickType {
	PICKUP,
	QUICK_MOVE
}
