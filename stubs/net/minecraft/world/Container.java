// Stand-in for Minecraft 1.18.2 / Forge: Container, not the real class.
package net.minecraft.world;

import net.minecraft.world.item.ItemStack;

public interface Container {
	ItemStack getItem(int slot);

	void setItem(int slot, ItemStack stack);

	void m_6596_();
}
