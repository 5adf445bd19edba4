// Stand-in for Minecraft 1.18.2 / Forge: Abilities, not the real class.
package net.minecraft.world.entity.player;

public class Abilities {
	public boolean invulnerable;
	public boolean f_35937_;
}
