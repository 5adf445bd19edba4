/*
 * Defines a sugar-cane-style plant that stands only on itself or on two of the mod's sand blocks,
 * grows a new block on top after enough random ticks, and has fixed fire values. Placement is
 * checked in m_7898_, growth in m_7455_ through the inherited age property f_57164_, and drops
 * fall back to one item of the block. registerRenderLayer is a client-only hook that sets the
 * block's render layer.
 */
package exp.fluffynuar.truedarkness.block;

import exp.fluffynuar.truedarkness.init.TruedarknessModBlocks;

import java.util.Collections;
import java.util.List;
import java.util.Random;

import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.SugarCaneBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Material;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.ForgeHooks;
import net.minecraftforge.common.PlantType;

public class DriedSwampBushBlock extends SugarCaneBlock {

	/**
	 * Both fire values are constants, 100 here and 60 below, whatever the state, position or face.
	 */
	public int getFlammability(BlockState state, BlockGetter world, BlockPos pos, Direction face) {
		return 100;
	}

	public int getFireSpreadSpeed(BlockState state, BlockGetter world, BlockPos pos, Direction face) {
		return 60;
	}

	public DriedSwampBushBlock() {
		super(BlockBehaviour.Properties.m_60939_(Material.f_76300_).m_60977_().m_60918_(SoundType.f_56759_).m_60966_()
				.m_60910_());
	}

	@Override
	public List<ItemStack> m_7381_(BlockState state, LootContext.Builder builder) {
		// Uses whatever the inherited loot logic produces. Only when that list is empty does it
		// fall back to one stack of this block, so a loot table that yields anything replaces the
		// fallback entirely.
		List<ItemStack> dropsOriginal = super.m_7381_(state, builder);
		if (!dropsOriginal.isEmpty())
			return dropsOriginal;
		return Collections.singletonList(new ItemStack(this, 1));
	}

	@Override
	public boolean m_7898_(BlockState blockstate, LevelReader worldIn, BlockPos pos) {
		// Valid only when the block at pos.m_7495_() is this bush, SWAMP_SAND or SAND_OF_MISSING;
		// any other block there returns false.
		BlockPos blockpos = pos.m_7495_();
		BlockState groundState = worldIn.m_8055_(blockpos);
		return groundState.m_60713_(this) || groundState.m_60713_(TruedarknessModBlocks.SWAMP_SAND.get())
				|| groundState.m_60713_(TruedarknessModBlocks.SAND_OF_MISSING.get());
	}

	@Override
	public PlantType getPlantType(BlockGetter world, BlockPos pos) {
		return PlantType.PLAINS;
	}

	@Override
	public void m_7455_(BlockState blockstate, ServerLevel world, BlockPos blockpos, Random random) {
		if (world.m_46859_(blockpos.m_7494_())) {
			int i;
			// Counts the consecutive bushes at blockpos.m_6625_(1), m_6625_(2) and so on, so i
			// ends as 1 plus the number found. A lone bush gives i = 1; with two more in the run,
			// i = 3.
			for (i = 1; world.m_8055_(blockpos.m_6625_(i)).m_60713_(this); ++i) {
			}

			// Caps the stack: with five bushes found, i = 6 and growth goes on, but a sixth found
			// makes i = 7 and growth stops.
			if (i < 7) {
				int j = blockstate.m_61143_(f_57164_);
				// Forge event handlers can veto the step here; if they do, the age is left
				// unchanged.
				if (ForgeHooks.onCropsGrowPre(world, blockpos, blockstate, true)) {
					// Age rises by one per accepted tick. At 15 a default-state bush is placed at
					// blockpos.m_7494_() and this block's age is reset to 0, so 16 accepted ticks
					// starting from age 0 add one block.
					if (j == 15) {
						world.m_46597_(blockpos.m_7494_(), this.m_49966_());
						world.m_7731_(blockpos, blockstate.m_61124_(f_57164_, 0), 4);
					} else {
						world.m_7731_(blockpos, blockstate.m_61124_(f_57164_, j + 1), 4);
					}
				}
			}
		}
	}

	@OnlyIn(Dist.CLIENT)
	public static void registerRenderLayer() {
		ItemBlockRenderTypes.setRenderLayer(TruedarknessModBlocks.DRIED_SWAMP_BUSH.get(),
				renderType -> renderType == RenderType.m_110463_());
	}

}
