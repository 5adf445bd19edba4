// Stand-in for Minecraft 1.18.2 / Forge: AbstractContainerMenu, not the real class.
package net.minecraft.world.inventory;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.ItemHandlerHelper;

public abstract class AbstractContainerMenu {
	public final List<Slot> slots = new ArrayList<>();
	public final int containerId;
	private final MenuType<?> menuType;
	private ItemStack carried = ItemStack.f_41583_;

	protected AbstractContainerMenu(MenuType<?> menuType, int containerId) {
		this.menuType = menuType;
		this.containerId = containerId;
	}

	public MenuType<?> getType() {
		return menuType;
	}

	protected Slot m_38897_(Slot slot) {
		slot.index = slots.size();
		slots.add(slot);
		return slot;
	}

	public abstract boolean m_6875_(Player player);

	// Host: a click on a slot; PICKUP takes the slot's stack onto the cursor or puts the cursor's stack into an empty slot;
	// QUICK_MOVE asks m_7648_ again while it returns the slot's item, as the real host does (which never stops; here a guard throws).
	public void clicked(int slotIndex, int button, ClickType clickType, Player player) {
		if (slotIndex < 0 || slotIndex >= slots.size())
			return;
		Slot slot = slots.get(slotIndex);
		if (clickType == ClickType.QUICK_MOVE) {
			int calls = 0;
			for (ItemStack moved = m_7648_(player, slotIndex); !moved.m_41619_() && slot.m_7993_().sameItem(moved); moved = m_7648_(player, slotIndex)) {
				if (++calls == 1000)
					throw new IllegalStateException("quick move of slot " + slotIndex + " never ends");
			}
		} else if (carried.m_41619_() && slot.m_6657_()) {
			carried = slot.remove(slot.m_7993_().m_41613_());
			slot.m_142406_(player, carried);
		} else if (!carried.m_41619_() && !slot.m_6657_() && slot.m_5857_(carried)) {
			slot.m_5852_(carried);
			carried = ItemStack.f_41583_;
		}
	}

	public ItemStack m_7648_(Player player, int index) {
		return slots.get(index).m_7993_();
	}

	// Merges into slots holding the same item first, then puts the rest into the first empty slot that takes it (every slot here holds 64).
	protected boolean m_38903_(ItemStack stack, int start, int end, boolean reverse) {
		boolean moved = false;
		for (int i = 0; i < end - start && !stack.m_41619_(); i++) {
			Slot slot = slots.get(reverse ? end - 1 - i : start + i);
			ItemStack held = slot.m_7993_();
			int n = Math.min(held.getMaxStackSize() - held.m_41613_(), stack.m_41613_());
			if (!held.m_41619_() && held.sameItem(stack) && n > 0) {
				held.grow(n);
				stack.m_41774_(n);
				slot.m_6654_();
				moved = true;
			}
		}
		for (int i = 0; i < end - start && !stack.m_41619_(); i++) {
			Slot slot = slots.get(reverse ? end - 1 - i : start + i);
			if (!slot.m_6657_() && slot.m_5857_(stack)) {
				slot.m_5852_(stack.split(stack.m_41613_()));
				moved = true;
			}
		}
		return moved;
	}

	// Client and server menus here read the same stacks, so there is nothing to send.
	public void m_38946_() {
	}

	public void m_6877_(Player player) {
		if (!carried.m_41619_()) {
			ItemHandlerHelper.giveItemToPlayer(player, carried);
			carried = ItemStack.f_41583_;
		}
	}
}
