// Stand-in for Minecraft 1.18.2 / Forge: Inventory (the 36 main slots), not the real class.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

public class Inventory implements Container {
	public final List<ItemStack> f_35974_ = new ArrayList<>(Collections.nCopies(36, ItemStack.f_41583_));
	public int selected;
	public final Player player;

	public Inventory(Player player) {
		this.player = player;
	}

	public ItemStack getSelected() {
		return f_35974_.get(selected);
	}

	public boolean m_36054_(ItemStack stack) {
		if (stack.m_41619_())
			return false;
		// Merges from slot 0 onward, while the game tries the selected slot and the offhand slot
		// first and also requires matching tags.
		for (int i = 0; i < f_35974_.size() && !stack.m_41619_(); i++) {
			ItemStack held = f_35974_.get(i);
			int room = held.getMaxStackSize() - held.m_41613_();
			if (!held.m_41619_() && held.sameItem(stack) && !held.isDamageableItem() && room > 0) {
				int moved = Math.min(room, stack.m_41613_());
				held.grow(moved);
				stack.m_41774_(moved);
			}
		}
		for (int i = 0; i < f_35974_.size() && !stack.m_41619_(); i++) {
			if (f_35974_.get(i).m_41619_())
				f_35974_.set(i, stack.split(stack.getMaxStackSize()));
		}
		m_6596_();
		return stack.m_41619_();
	}

	@Override
	public ItemStack getItem(int slot) {
		return f_35974_.get(slot);
	}

	@Override
	public void setItem(int slot, ItemStack stack) {
		f_35974_.set(slot, stack);
	}

	@Override
	public void m_6596_() {
	}

	public void tick() {
		for (int i = 0; i < f_35974_.size(); i++) {
			ItemStack stack = f_35974_.get(i);
			if (!stack.m_41619_())
				stack.inventoryTick(player.f_19853_, player, i, selected == i);
		}
	}
}
