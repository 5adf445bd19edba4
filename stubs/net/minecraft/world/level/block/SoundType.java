// Stand-in for Minecraft 1.18.2 / Forge: the sounds a block makes, not the real class.
package net.minecraft.world.level.block;

public class SoundType {
	public static final SoundType f_56759_ = new SoundType();
}
