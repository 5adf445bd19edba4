// Stand-in for Minecraft 1.18.2 / Forge: Slot, not the real class.
package net.minecraft.world.inventory;

import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class Slot {
	private final int slot;
	public final Container container;
	public int index;
	public final int x;
	public final int y;

	public Slot(Container container, int slot, int x, int y) {
		this.container = container;
		this.slot = slot;
		this.x = x;
		this.y = y;
	}

	public int getContainerSlot() {
		return slot;
	}

	public ItemStack m_7993_() {
		return container.getItem(slot);
	}

	public boolean m_6657_() {
		return !m_7993_().m_41619_();
	}

	public void m_5852_(ItemStack stack) {
		container.setItem(slot, stack);
		m_6654_();
	}

	public void m_6654_() {
		container.m_6596_();
	}

	public boolean m_5857_(ItemStack stack) {
		return true;
	}

	public ItemStack remove(int amount) {
		ItemStack stack = m_7993_();
		// Splits the held stack itself, where the game calls the container's removeItem.
		ItemStack taken = stack.split(amount);
		m_5852_(stack.m_41619_() ? ItemStack.f_41583_ : stack);
		return taken;
	}

	public void m_142406_(Player player, ItemStack stack) {
		m_6654_();
	}
}
