// Stand-in for Minecraft 1.18.2 / Forge: the outcome of an interaction, not the real class.
package net.minecraft.world;

public enum InteractionResult {
	SUCCESS, CONSUME, PASS, FAIL
}
