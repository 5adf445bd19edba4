// Stand-in for Minecraft 1.18.2 / Forge: listener priorities, not the real class.
package net.minecraftforge.eventbus.api;

public enum EventPriority {
	HIGHEST, HIGH, NORMAL, LOW, LOWEST
}
