// Stand-in for Minecraft 1.18.2 / Forge: how rare an item is, not the real class.
package net.minecraft.world.item;

public enum Rarity {
	COMMON, UNCOMMON, RARE, EPIC
}
