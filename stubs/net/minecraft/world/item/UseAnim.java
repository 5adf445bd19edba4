// Stand-in for Minecraft 1.18.2 / Forge: the animation of using an item, not the real class.
package net.minecraft.world.item;

public enum UseAnim {
	NONE, EAT, DRINK
}
