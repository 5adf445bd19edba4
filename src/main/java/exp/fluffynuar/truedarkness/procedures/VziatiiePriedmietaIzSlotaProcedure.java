/*
 * Runs a delayed check on a player's open menu slots one server tick after execute is called.
 * execute builds an anonymous listener and calls start, which stores the wait and registers it on
 * the Forge event bus. Each END-phase server tick increments a counter, and once the counter
 * reaches the wait, run reads slots 0 to 4 of the menu. If slot 4 holds one of three outputs while
 * slots 0 to 3 do not hold that output's exact four inputs, slot 4 is overwritten, and the
 * listener then unregisters either way.
 */
package exp.fluffynuar.truedarkness.procedures;

import exp.fluffynuar.truedarkness.init.TruedarknessModItems;

import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.server.ServerStoppingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class VziatiiePriedmietaIzSlotaProcedure {
	/**
	 * A null entity returns before any listener is registered, so nothing is scheduled; world is
	 * only stored on the listener and run never reads it.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// This anonymous listener registers itself, waits for the tick count, runs once and
		// unregisters, or unregisters unrun when the server stops first.
		new Object() {
			// Counts END-phase server ticks since start, and only tick reads it, comparing it to
			// waitTicks.
			private int ticks = 0;
			// Set from start's int argument; with the 1 passed below, run fires on the first END
			// tick after registering.
			private float waitTicks;
			private LevelAccessor world;

			// Must be called right after construction, since nothing else registers the listener
			// and tick receives no events until it is registered.
			public void start(LevelAccessor world, int waitTicks) {
				this.waitTicks = waitTicks;
				MinecraftForge.EVENT_BUS.register(this);
				this.world = world;
			}

			// A world closed during the wait releases the listener with it.
			@SubscribeEvent
			public void stop(ServerStoppingEvent event) {
				MinecraftForge.EVENT_BUS.unregister(this);
			}

			@SubscribeEvent
			public void tick(TickEvent.ServerTickEvent event) {
				// Counting only the END phase makes each server tick add exactly one, not one per
				// phase.
				if (event.phase == TickEvent.Phase.END) {
					this.ticks += 1;
					// With waitTicks 1, ticks goes from 0 to 1 on the first END tick, 1 >= 1.0
					// holds and run is called, and its unregister stops further ticks.
					if (this.ticks >= this.waitTicks)
						run();
				}
			}

			// Reads the slots when it runs, not when execute was called, so the check sees the
			// menu as it is one tick later.
			private void run() {
				// Clear slot 4 when it holds a recipe output whose ingredients in slots 0-3 are incomplete
				if ((new Object() {
					// Each of these identical helpers returns the stack in slot sltid only when
					// entity is a ServerPlayer whose f_36096_ is a Supplier yielding a Map, and
					// that map must then hold a Slot under the id; any other entity gets
					// ItemStack.f_41583_.
					public ItemStack getItemStack(int sltid, Entity entity) {
						if (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _splr && _splr.get() instanceof Map _slt)
							return ((Slot) _slt.get(sltid)).m_7993_();
						return ItemStack.f_41583_;
					}
				}.getItemStack(4, (entity)).m_41720_() == TruedarknessModItems.RAW_ERIDIUM_METAL.get() && !(new Object() {
					public ItemStack getItemStack(int sltid, Entity entity) {
						if (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _splr && _splr.get() instanceof Map _slt)
							return ((Slot) _slt.get(sltid)).m_7993_();
						return ItemStack.f_41583_;
					}
				}.getItemStack(0, (entity)).m_41720_() == Items.f_42448_
						&& new Object() {
							public ItemStack getItemStack(int sltid, Entity entity) {
								if (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _splr && _splr.get() instanceof Map _slt)
									return ((Slot) _slt.get(sltid)).m_7993_();
								return ItemStack.f_41583_;
							}
						}.getItemStack(1, (entity)).m_41720_() == TruedarknessModItems.GLASS_BOTTLE_CORRUPT.get()
						&& new Object() {
							public ItemStack getItemStack(int sltid, Entity entity) {
								if (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _splr && _splr.get() instanceof Map _slt)
									return ((Slot) _slt.get(sltid)).m_7993_();
								return ItemStack.f_41583_;
							}
						}.getItemStack(2, (entity)).m_41720_() == Items.f_42416_
						&& new Object() {
							public ItemStack getItemStack(int sltid, Entity entity) {
								if (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _splr && _splr.get() instanceof Map _slt)
									return ((Slot) _slt.get(sltid)).m_7993_();
								return ItemStack.f_41583_;
							}
						}.getItemStack(3, (entity)).m_41720_() == TruedarknessModItems.ERIDIUM_SHARD.get()))
						|| (new Object() {
							public ItemStack getItemStack(int sltid, Entity entity) {
								if (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _splr && _splr.get() instanceof Map _slt)
									return ((Slot) _slt.get(sltid)).m_7993_();
								return ItemStack.f_41583_;
							}
						}.getItemStack(4, (entity)).m_41720_() == TruedarknessModItems.RAW_FORGETEEL.get()
								&& !(new Object() {
									public ItemStack getItemStack(int sltid, Entity entity) {
										if (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _splr && _splr.get() instanceof Map _slt)
											return ((Slot) _slt.get(sltid)).m_7993_();
										return ItemStack.f_41583_;
									}
								}.getItemStack(0, (entity)).m_41720_() == Items.f_42448_
								&& new Object() {
									public ItemStack getItemStack(int sltid, Entity entity) {
										if (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _splr && _splr.get() instanceof Map _slt)
											return ((Slot) _slt.get(sltid)).m_7993_();
										return ItemStack.f_41583_;
									}
								}.getItemStack(1, (entity)).m_41720_() == TruedarknessModItems.SOUL_IN_GLASS_BOTTLE.get()
								&& new Object() {
									public ItemStack getItemStack(int sltid, Entity entity) {
										if (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _splr && _splr.get() instanceof Map _slt)
											return ((Slot) _slt.get(sltid)).m_7993_();
										return ItemStack.f_41583_;
									}
								}.getItemStack(2, (entity)).m_41720_() == Items.f_42416_
								&& new Object() {
									public ItemStack getItemStack(int sltid, Entity entity) {
										if (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _splr && _splr.get() instanceof Map _slt)
											return ((Slot) _slt.get(sltid)).m_7993_();
										return ItemStack.f_41583_;
									}
								}.getItemStack(3, (entity)).m_41720_() == TruedarknessModItems.FORGETEEL_SHARD.get()))
						|| (new Object() {
							public ItemStack getItemStack(int sltid, Entity entity) {
								if (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _splr && _splr.get() instanceof Map _slt)
									return ((Slot) _slt.get(sltid)).m_7993_();
								return ItemStack.f_41583_;
							}
						}.getItemStack(4, (entity)).m_41720_() == TruedarknessModItems.RAW_FIRENITE.get()
								&& !(new Object() {
									public ItemStack getItemStack(int sltid, Entity entity) {
										if (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _splr && _splr.get() instanceof Map _slt)
											return ((Slot) _slt.get(sltid)).m_7993_();
										return ItemStack.f_41583_;
									}
								}.getItemStack(0, (entity)).m_41720_() == Items.f_42448_
								&& new Object() {
									public ItemStack getItemStack(int sltid, Entity entity) {
										if (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _splr && _splr.get() instanceof Map _slt)
											return ((Slot) _slt.get(sltid)).m_7993_();
										return ItemStack.f_41583_;
									}
								}.getItemStack(1, (entity)).m_41720_() == TruedarknessModItems.CLEANING_SOLUTION.get()
								&& new Object() {
									public ItemStack getItemStack(int sltid, Entity entity) {
										if (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _splr && _splr.get() instanceof Map _slt)
											return ((Slot) _slt.get(sltid)).m_7993_();
										return ItemStack.f_41583_;
									}
								}.getItemStack(2, (entity)).m_41720_() == Items.f_42416_
								&& new Object() {
									public ItemStack getItemStack(int sltid, Entity entity) {
										if (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _splr && _splr.get() instanceof Map _slt)
											return ((Slot) _slt.get(sltid)).m_7993_();
										return ItemStack.f_41583_;
									}
								}.getItemStack(3, (entity)).m_41720_() == TruedarknessModItems.FIRENITE_SCRAP.get()))) {
					// Repeats the menu checks, since the helpers' pattern variables are out of
					// scope here; a non-ServerPlayer never reaches the write.
					if (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
						// Slot 4 receives a one-count stack built from Blocks.f_50016_ through
						// m_5852_, not a removal call.
						ItemStack _setstack = new ItemStack(Blocks.f_50016_);
						_setstack.m_41764_(1);
						((Slot) _slots.get(4)).m_5852_(_setstack);
						// Called only after a write, so a menu that failed the condition skips it.
						_plr.f_36096_.m_38946_();
					}
				}
				// Sits outside the if, so a menu whose inputs were complete also releases the
				// listener.
				MinecraftForge.EVENT_BUS.unregister(this);
			}
		}.start(world, 1);
	}
}
