// Stand-in for Minecraft 1.18.2 / Forge: a source of ints, not the real class.
package net.minecraft.util.valueproviders;

import java.util.Random;

public abstract class IntProvider {
	public abstract int sample(Random random);
}
