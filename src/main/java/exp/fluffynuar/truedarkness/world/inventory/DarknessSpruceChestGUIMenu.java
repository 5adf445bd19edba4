/*
 * Builds a 27-slot chest menu over the item handler of the block whose position arrives in
 * extraData, or over a private 27-slot handler when there is none, followed by the player's main
 * inventory and hotbar. Shift-click moves stacks between the chest and the player. No take, open
 * or close hooks are attached.
 */
package exp.fluffynuar.truedarkness.world.inventory;

import exp.fluffynuar.truedarkness.init.TruedarknessModMenus;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.ItemStackHandler;
import net.minecraftforge.items.SlotItemHandler;

public class DarknessSpruceChestGUIMenu extends AbstractContainerMenu implements Supplier<Map<Integer, Slot>> {
	public final static HashMap<String, Object> guistate = new HashMap<>();
	public final Level world;
	public final Player entity;
	public int x, y, z;
	private IItemHandler internal;
	private final Map<Integer, Slot> customSlots = new HashMap<>();

	public DarknessSpruceChestGUIMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(TruedarknessModMenus.DARKNESS_SPRUCE_CHEST_GUI, id);
		this.entity = inv.player;
		this.world = inv.player.f_19853_;
		// The fallback handler stays in use, with x, y, z at 0, when extraData is null or the
		// block entity has no item handler.
		this.internal = new ItemStackHandler(27);
		if (extraData != null) {
			BlockPos pos = extraData.readBlockPos();
			this.x = pos.m_123341_();
			this.y = pos.m_123342_();
			this.z = pos.m_123343_();
			BlockEntity ent = this.world.m_7702_(pos);
			if (ent != null)
				ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> this.internal = capability);
		}
		for (int i = 0; i < 27; i++)
			this.customSlots.put(i, this.m_38897_(new SlotItemHandler(internal, i, 8 + i % 9 * 18, 18 + i / 9 * 18)));
		for (int si = 0; si < 3; ++si)
			for (int sj = 0; sj < 9; ++sj)
				this.m_38897_(new Slot(inv, sj + (si + 1) * 9, 8 + sj * 18, 84 + si * 18));
		for (int si = 0; si < 9; ++si)
			this.m_38897_(new Slot(inv, si, 8 + si * 18, 142));
	}

	@Override
	public boolean m_6875_(Player player) {
		// Always true, so distance or a removed block never closes the menu.
		return true;
	}

	@Override
	public ItemStack m_7648_(Player playerIn, int index) {
		Slot slot = this.slots.get(index);
		ItemStack stack = slot.m_7993_();
		ItemStack copy = stack.m_41777_();
		// Chest slots are 0-26 and player slots 27-62. Chest stacks fill player slots from the
		// back, and player stacks go into 0-26 front first; end indices are exclusive.
		if (!(index < 27 ? this.m_38903_(stack, 27, this.slots.size(), true) : this.m_38903_(stack, 0, 27, false)))
			return ItemStack.f_41583_;
		if (stack.m_41619_())
			slot.m_5852_(ItemStack.f_41583_);
		else
			slot.m_6654_();
		// Runs the slot's take hook with the moved stack before the copy is returned.
		slot.m_142406_(playerIn, stack);
		return copy;
	}

	public Map<Integer, Slot> get() {
		// Only the 27 chest slots are exposed, keyed 0-26.
		return customSlots;
	}
}
