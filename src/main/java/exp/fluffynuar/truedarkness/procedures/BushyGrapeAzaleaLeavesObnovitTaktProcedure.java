/*
 * Schedules a delayed spread of grape azalea leaves from a bushy grape azalea leaves block. If any
 * of the four diagonal neighbours on the same y is in the default state of Blocks.f_152470_, a
 * one-shot server-tick listener is registered with a random wait. When it fires, it repeats that
 * neighbour test and checks that x, y, z still holds the default state of bushy grape azalea
 * leaves. If both pass, it turns one diagonal into grape azalea leaves. The listener unregisters
 * at the end of run whether or not anything changed.
 */
package exp.fluffynuar.truedarkness.procedures;

import exp.fluffynuar.truedarkness.init.TruedarknessModBlocks;

import java.util.Map;
import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.util.Mth;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.server.ServerStoppingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class BushyGrapeAzaleaLeavesObnovitTaktProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		// States are compared with ==, so a neighbour counts only when its state equals the
		// block's default state. The same block with any non-default property does not match.
		if ((world.m_8055_(new BlockPos(x + 1, y, z + 1))) == Blocks.f_152470_.m_49966_()
				|| (world.m_8055_(new BlockPos(x - 1, y, z + 1))) == Blocks.f_152470_.m_49966_()
				|| (world.m_8055_(new BlockPos(x - 1, y, z - 1))) == Blocks.f_152470_.m_49966_()
				|| (world.m_8055_(new BlockPos(x + 1, y, z - 1))) == Blocks.f_152470_.m_49966_()) {
			{
				// The wait is drawn once, between 3600 and 18000 server ticks, before the listener
				// starts.
				final int _wait = Mth.m_14072_(new Random(), 3600, 18000);
				new Object() {
					private int ticks = 0;
					private float waitTicks;
					private LevelAccessor world;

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
						// Only the END phase is counted, once per server tick, and run is entered
						// as soon as ticks reaches _wait.
						if (event.phase == TickEvent.Phase.END) {
							this.ticks += 1;
							if (this.ticks >= this.waitTicks)
								run();
						}
					}

					private void run() {
						// The neighbours are tested again because the world may have changed
						// during the wait. x, y and z are the values that were passed to execute.
						if (((world.m_8055_(new BlockPos(x + 1, y, z + 1)))) == Blocks.f_152470_.m_49966_()
								|| ((world.m_8055_(new BlockPos(x - 1, y, z + 1)))) == Blocks.f_152470_.m_49966_()
								|| ((world.m_8055_(new BlockPos(x - 1, y, z - 1)))) == Blocks.f_152470_.m_49966_()
								|| ((world.m_8055_(new BlockPos(x + 1, y, z - 1)))) == Blocks.f_152470_.m_49966_()) {
							if (world.m_8055_(new BlockPos(x, y, z)) == TruedarknessModBlocks.BUSHY_GRAPE_AZALEA_LEAVES.get()
									.m_49966_()) {
								// Two rolls from 1 to 10, each compared with 5, pick the diagonal.
								// First ≤5 and second ≤5 gives x+1, z+1. First ≤5 and second >5
								// gives x-1, z-1. First >5 and second ≤5 gives x+1, z-1. Both >5
								// gives x-1, z+1. The chosen diagonal need not be the one that
								// passed the test, and whatever block is there gets replaced.
								if (Mth.m_14072_(new Random(), 1, 10) <= 5) {
									if (Mth.m_14072_(new Random(), 1, 10) <= 5) {
										{
											BlockPos _setpos = new BlockPos(x + 1, y, z + 1);
											BlockState _updated = TruedarknessModBlocks.GRAPE_AZALEA_LEAVES.get().m_49966_();
											BlockState _origin = world.m_8055_(_setpos);
											for (Map.Entry<Property<?>, Comparable<?>> entry : _origin.m_61148_().entrySet()) {
												// For each property of the block now at the target,
												// a property with the same name is looked up on
												// grape azalea leaves, and if found its value is
												// copied. A value the new property rejects throws
												// and is ignored, so that property keeps its
												// default.
												Property _property = _updated.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
												if (_property != null && _updated.m_61143_(_property) != null)
													try {
														_updated = _updated.m_61124_(_property, (Comparable) entry.getValue());
													} catch (Exception e) {
													}
											}
											// Flag 3 makes the write notify neighbours and send
											// the change to clients.
											world.m_7731_(_setpos, _updated, 3);
										}
									} else {
										{
											BlockPos _setpos = new BlockPos(x - 1, y, z - 1);
											BlockState _updated = TruedarknessModBlocks.GRAPE_AZALEA_LEAVES.get().m_49966_();
											BlockState _origin = world.m_8055_(_setpos);
											for (Map.Entry<Property<?>, Comparable<?>> entry : _origin.m_61148_().entrySet()) {
												Property _property = _updated.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
												if (_property != null && _updated.m_61143_(_property) != null)
													try {
														_updated = _updated.m_61124_(_property, (Comparable) entry.getValue());
													} catch (Exception e) {
													}
											}
											world.m_7731_(_setpos, _updated, 3);
										}
									}
								} else {
									if (Mth.m_14072_(new Random(), 1, 10) <= 5) {
										{
											BlockPos _setpos = new BlockPos(x + 1, y, z - 1);
											BlockState _updated = TruedarknessModBlocks.GRAPE_AZALEA_LEAVES.get().m_49966_();
											BlockState _origin = world.m_8055_(_setpos);
											for (Map.Entry<Property<?>, Comparable<?>> entry : _origin.m_61148_().entrySet()) {
												Property _property = _updated.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
												if (_property != null && _updated.m_61143_(_property) != null)
													try {
														_updated = _updated.m_61124_(_property, (Comparable) entry.getValue());
													} catch (Exception e) {
													}
											}
											world.m_7731_(_setpos, _updated, 3);
										}
									} else {
										{
											BlockPos _setpos = new BlockPos(x - 1, y, z + 1);
											BlockState _updated = TruedarknessModBlocks.GRAPE_AZALEA_LEAVES.get().m_49966_();
											BlockState _origin = world.m_8055_(_setpos);
											for (Map.Entry<Property<?>, Comparable<?>> entry : _origin.m_61148_().entrySet()) {
												Property _property = _updated.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
												if (_property != null && _updated.m_61143_(_property) != null)
													try {
														_updated = _updated.m_61124_(_property, (Comparable) entry.getValue());
													} catch (Exception e) {
													}
											}
											world.m_7731_(_setpos, _updated, 3);
										}
									}
								}
							}
						}
						// This line is reached on every path through run, so the listener fires
						// once even when a check fails.
						MinecraftForge.EVENT_BUS.unregister(this);
					}
				}.start(world, _wait);
			}
		}
	}

}
