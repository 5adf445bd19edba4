/*
 * Builds and registers a random patch of light mushroom blocks under
 * "truedarkness:light_mushrooms_disable", and lets it place only in the dimension keyed
 * "truedarkness:yteria". feature() builds the feature instance, the configured feature that wraps
 * it and the placed feature that wraps that, storing each in a static field. placedFeature() only
 * reads the last field, so it returns null until feature() has run. During generation the override
 * checks the dimension and then defers to the inherited patch logic.
 */
package exp.fluffynuar.truedarkness.world.features.plants;

import exp.fluffynuar.truedarkness.init.TruedarknessModBlocks;

import java.util.List;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.data.worldgen.features.FeatureUtils;
import net.minecraft.data.worldgen.placement.PlacementUtils;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.valueproviders.BiasedToBottomInt;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.levelgen.blockpredicates.BlockPredicate;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.RandomPatchFeature;
import net.minecraft.world.level.levelgen.feature.configurations.BlockColumnConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.RandomPatchConfiguration;
import net.minecraft.world.level.levelgen.feature.stateproviders.BlockStateProvider;
import net.minecraft.world.level.levelgen.placement.BiomeFilter;
import net.minecraft.world.level.levelgen.placement.CountPlacement;
import net.minecraft.world.level.levelgen.placement.InSquarePlacement;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraft.world.level.levelgen.placement.RarityFilter;

public class DriedSwampBushFeature extends RandomPatchFeature {

	/**
	 * These fields stay null until feature() runs, and each further call replaces all three with
	 * new objects.
	 */
	public static DriedSwampBushFeature FEATURE = null;
	public static Holder<ConfiguredFeature<RandomPatchConfiguration, ?>> CONFIGURED_FEATURE = null;	
	public static Holder<PlacedFeature> PLACED_FEATURE = null;

	public static Feature<?> feature() {
		FEATURE= new DriedSwampBushFeature();
		// Each patch entry is a BlockColumnConfiguration whose height comes from BiasedToBottomInt
		// between 2 and 4, so short columns are favoured. The column is filled with the bush
		// block's m_49966_() state and is gated by a combined BlockPredicate, one part of which
		// tests that same state at offset BlockPos.f_121853_.
		CONFIGURED_FEATURE = FeatureUtils.m_206488_("truedarkness:dried_swamp_bush", FEATURE, FeatureUtils.m_206470_(80, PlacementUtils.m_206498_(Feature.f_190875_, BlockColumnConfiguration
				.m_191224_(BiasedToBottomInt.m_146367_(2, 4), BlockStateProvider.m_191384_(TruedarknessModBlocks.DRIED_SWAMP_BUSH.get().m_49966_())), BlockPredicate
				.m_190404_(BlockPredicate.f_190393_, BlockPredicate.m_190399_(TruedarknessModBlocks.DRIED_SWAMP_BUSH.get().m_49966_(), BlockPos.f_121853_)))));
		// CountPlacement(40) runs before RarityFilter(32), so each of 40 attempts survives with
		// chance 1/32, about 1.25 patch origins per chunk on average. InSquarePlacement then
		// spreads the survivors horizontally, and BiomeFilter drops those in biomes that do not
		// carry this feature.
		PLACED_FEATURE = PlacementUtils.m_206509_("truedarkness:dried_swamp_bush", CONFIGURED_FEATURE, List.of(CountPlacement.m_191628_(40), RarityFilter.m_191900_(32), InSquarePlacement.m_191715_(), PlacementUtils.f_195356_,
				BiomeFilter.m_191561_()));
		return FEATURE;
	}

	public static Holder<PlacedFeature> placedFeature() {
		return PLACED_FEATURE;
	}

	public static final Set<ResourceLocation> GENERATE_BIOMES = Set.of(new ResourceLocation("truedarkness:swamd_wasteland"));
	private final Set<ResourceKey<Level>> generate_dimensions = Set.of(ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation("truedarkness:yteria")));

	public DriedSwampBushFeature() {
		super(RandomPatchConfiguration.f_67902_);
	}

	@Override
	public boolean m_142674_(FeaturePlaceContext<RandomPatchConfiguration> context) {
		final WorldGenLevel world = context.m_159774_();
		// A level outside this set returns false and places nothing, even if the biome filter
		// already passed.
		if (!generate_dimensions.contains(world.m_6018_().m_46472_()))
			return false;

		return super.m_142674_(context);
	}
}
