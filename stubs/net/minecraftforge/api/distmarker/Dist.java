// Stand-in for Minecraft 1.18.2 / Forge: the physical side, not the real class.
package net.minecraftforge.api.distmarker;

public enum Dist {
	CLIENT, DEDICATED_SERVER
}
