// Stand-in for Minecraft 1.18.2 / Forge: the decoration steps in order, not the real class.
package net.minecraft.world.level.levelgen;

public class GenerationStep {
	public enum Decoration {
		UNDERGROUND_ORES, VEGETAL_DECORATION
	}
}
