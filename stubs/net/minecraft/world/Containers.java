// Stand-in for Minecraft 1.18.2 / Forge: Containers, not the real class.
package net.minecraft.world;

import java.util.Random;

import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Containers {
	private static final Random RANDOM = new Random();

	/** The stack leaves in item entities of 10 to 30 items each at the middle of the block. */
	public static void m_18992_(Level level, double x, double y, double z, ItemStack stack) {
		while (!stack.m_41619_())
			level.addFreshEntity(new ItemEntity(level, Math.floor(x) + 0.5, Math.floor(y) + 0.5, Math.floor(z) + 0.5, stack.split(RANDOM.nextInt(21) + 10)));
	}
}
