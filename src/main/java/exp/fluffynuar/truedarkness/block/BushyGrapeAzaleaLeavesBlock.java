/*
 * A leaves-material block that, on each m_7455_ call with the server level, position and a Random,
 * first runs the parent behaviour and then passes the level and the position's three coordinates
 * to BushyGrapeAzaleaLeavesObnovitTaktProcedure.
 */
package exp.fluffynuar.truedarkness.block;

import exp.fluffynuar.truedarkness.procedures.BushyGrapeAzaleaLeavesObnovitTaktProcedure;

import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Material;

/**
 * A plain block with random ticks: a LeavesBlock random-ticks only while it decays, and then
 * removes itself.
 */
public class BushyGrapeAzaleaLeavesBlock extends Block {
	public BushyGrapeAzaleaLeavesBlock() {
		super(BlockBehaviour.Properties.m_60939_(Material.LEAVES).m_60977_());
	}

	@Override
	public void m_7455_(BlockState blockstate, ServerLevel world, BlockPos pos, Random random) {
		// The parent step comes first, and the Random is not passed on to the procedure.
		super.m_7455_(blockstate, world, pos, random);
		BushyGrapeAzaleaLeavesObnovitTaktProcedure.execute(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_());
	}
}
