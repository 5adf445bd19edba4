// Stand-in for Minecraft 1.18.2 / Forge: the fluid in a block space (always none here), not the real class.
package net.minecraft.world.level.material;

public class FluidState {
}
