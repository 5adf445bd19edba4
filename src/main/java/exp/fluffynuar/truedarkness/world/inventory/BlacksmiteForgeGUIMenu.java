/*
 * Builds the menu for a block whose position arrives in extraData. It has five machine slots,
 * backed by that block entity's item handler when it exposes one and otherwise by a private
 * five-slot handler, followed by the player's 27 main slots and 9 hotbar slots. Taking from input
 * slots 0-3 runs VziatiiePriedmietaIzSlotaProcedure on one side only. Closing runs the close
 * procedure at the stored position, and every player tick end with this menu open runs the open
 * procedure.
 */
package exp.fluffynuar.truedarkness.world.inventory;

import exp.fluffynuar.truedarkness.init.TruedarknessModMenus;
import exp.fluffynuar.truedarkness.procedures.BlacksmiteForgeGUIPokaEtotGUIOtkrytProcedure;
import exp.fluffynuar.truedarkness.procedures.BlacksmiteForgeGUIPriZakrytiiGUIProcedure;
import exp.fluffynuar.truedarkness.procedures.VziatiiePriedmietaIzSlotaProcedure;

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
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.ItemStackHandler;
import net.minecraftforge.items.SlotItemHandler;

public class BlacksmiteForgeGUIMenu extends AbstractContainerMenu implements Supplier<Map<Integer, Slot>> {
	public final static HashMap<String, Object> guistate = new HashMap<>();
	public final Level world;
	public final Player entity;
	public int x, y, z;
	private IItemHandler internal;
	private final Map<Integer, Slot> customSlots = new HashMap<>();

	public BlacksmiteForgeGUIMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(TruedarknessModMenus.BLACKSMITE_FORGE_GUI, id);
		this.entity = inv.player;
		this.world = inv.player.f_19853_;
		// This fallback means the slots always have a handler. With null extraData it is never
		// replaced and x, y, z stay 0.
		this.internal = new ItemStackHandler(5);
		if (extraData != null) {
			BlockPos pos = extraData.readBlockPos();
			this.x = pos.m_123341_();
			this.y = pos.m_123342_();
			this.z = pos.m_123343_();
			BlockEntity ent = this.world.m_7702_(pos);
			if (ent != null)
				ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> this.internal = capability);
		}
		// Slots 0-3 are the lava bucket, the bottle, the iron and the shard; 4 is the output.
		int[][] pos = {{43, 35}, {61, 17}, {79, 35}, {61, 53}, {133, 35}};
		for (int i = 0; i < 4; i++) {
			// Menu indices 0-3 match handler indices 0-3, which m_7648_ relies on when it treats
			// index < 5 as machine slots.
			this.customSlots.put(i, this.m_38897_(new SlotItemHandler(internal, i, pos[i][0], pos[i][1]) {
				@Override
				public void m_142406_(Player entity, ItemStack stack) {
					super.m_142406_(entity, stack);
					// Guarded by !world.m_5776_(), so the take procedure runs only on one side.
					if (!world.m_5776_())
						VziatiiePriedmietaIzSlotaProcedure.execute(world, entity);
				}
			}));
		}
		this.customSlots.put(4, this.m_38897_(new SlotItemHandler(internal, 4, pos[4][0], pos[4][1]) {
			@Override
			public boolean m_5857_(ItemStack stack) {
				// Output slot 4 refuses every insertion, so items only leave it; that is why
				// shift-clicks into the machine target only 0-3.
				return false;
			}
		}));
		// Inventory indices 9-35 become menu indices 5-31. For example, si=1, sj=2 is inventory
		// index 20, drawn at x 44, y 102.
		for (int si = 0; si < 3; ++si)
			for (int sj = 0; sj < 9; ++sj)
				this.m_38897_(new Slot(inv, sj + (si + 1) * 9, 8 + sj * 18, 84 + si * 18));
		// Hotbar inventory indices 0-8 become menu indices 32-40, all drawn at y 142.
		for (int si = 0; si < 9; ++si)
			this.m_38897_(new Slot(inv, si, 8 + si * 18, 142));
	}

	@Override
	public boolean m_6875_(Player player) {
		// Always true, so the menu stays open whatever the distance and whether or not the block
		// is still there.
		return true;
	}

	// Slots 0-4 go to the inventory; the inventory goes to slots 0-3, as slot 4 takes nothing.
	@Override
	public ItemStack m_7648_(Player playerIn, int index) {
		// End indices are exclusive: machine stacks go to 5 through the last slot, filling from
		// the back, and player stacks go to 0-3, front first. If nothing moves, empty is returned
		// to signal no change.
		Slot slot = this.slots.get(index);
		ItemStack stack = slot.m_7993_();
		ItemStack copy = stack.m_41777_();
		if (!(index < 5 ? this.m_38903_(stack, 5, this.slots.size(), true) : this.m_38903_(stack, 0, 4, false)))
			return ItemStack.f_41583_;
		if (stack.m_41619_())
			slot.m_5852_(ItemStack.f_41583_);
		else
			slot.m_6654_();
		// Calls the slot's take hook, so shift-clicking out of slots 0-3 also runs the take
		// procedure.
		slot.m_142406_(playerIn, stack);
		return copy;
	}

	@Override
	public void m_6877_(Player playerIn) {
		super.m_6877_(playerIn);
		// Runs after the base close handling, with the stored coordinates, which are 0,0,0 if
		// extraData was null.
		BlacksmiteForgeGUIPriZakrytiiGUIProcedure.execute(world, x, y, z);
	}

	/**
	 * Returns only the five machine slots, keyed 0-4.
	 */
	public Map<Integer, Slot> get() {
		return customSlots;
	}

	@Mod.EventBusSubscriber
	private static class BlacksmiteForgeGUIOtherMessageHandler {
		@SubscribeEvent
		public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
			Player entity = event.player;
			// Checked for every player at each tick end. The procedure runs only while this menu
			// type is the player's open container.
			if (event.phase == TickEvent.Phase.END && entity.f_36096_ instanceof BlacksmiteForgeGUIMenu) {
				BlacksmiteForgeGUIPokaEtotGUIOtkrytProcedure.execute(entity);
			}
		}
	}
}
