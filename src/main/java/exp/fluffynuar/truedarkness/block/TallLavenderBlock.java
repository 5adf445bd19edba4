/*
 * A bush-type plant with no collision settings of its own beyond the chained properties; when a
 * player destroys it, TallLavenderKoghdaRastieniieRazrushienoIghrokomProcedure runs with that
 * player.
 */
package exp.fluffynuar.truedarkness.block;

import exp.fluffynuar.truedarkness.procedures.TallLavenderKoghdaRastieniieRazrushienoIghrokomProcedure;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BushBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Material;

public class TallLavenderBlock extends BushBlock {
	public TallLavenderBlock() {
		super(BlockBehaviour.Properties.m_60939_(Material.f_76300_).m_60910_().m_60918_(SoundType.f_56759_).m_60966_());
	}

	@Override
	public boolean onDestroyedByPlayer(BlockState blockstate, Level world, BlockPos pos, Player entity, boolean willHarvest, FluidState fluid) {
		// The parent's result is captured first and returned unchanged, so the procedure cannot
		// alter whether the destruction counts. The procedure receives only the player, not the
		// level or position.
		boolean retval = super.onDestroyedByPlayer(blockstate, world, pos, entity, willHarvest, fluid);
		TallLavenderKoghdaRastieniieRazrushienoIghrokomProcedure.execute(entity);
		return retval;
	}
}
