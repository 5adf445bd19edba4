package exp.fluffynuar.truedarkness.world.features.plants;

import exp.fluffynuar.truedarkness.init.TruedarknessModBlocks;

import java.util.List;
import java.util.Set;

import net.minecraft.core.Holder;
import net.minecraft.data.worldgen.features.FeatureUtils;
import net.minecraft.data.worldgen.placement.PlacementUtils;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.RandomPatchFeature;
import net.minecraft.world.level.levelgen.feature.configurations.RandomPatchConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.SimpleBlockConfiguration;
import net.minecraft.world.level.levelgen.feature.stateproviders.BlockStateProvider;
import net.minecraft.world.level.levelgen.placement.BiomeFilter;
import net.minecraft.world.level.levelgen.placement.CountPlacement;
import net.minecraft.world.level.levelgen.placement.InSquarePlacement;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;

public class LavenderFeature extends RandomPatchFeature {

	public static LavenderFeature FEATURE = null;
	public static Holder<ConfiguredFeature<RandomPatchConfiguration, ?>> CONFIGURED_FEATURE = null;	
	public static Holder<PlacedFeature> PLACED_FEATURE = null;

	public static Feature<?> feature() {
		FEATURE= new LavenderFeature();
		CONFIGURED_FEATURE = FeatureUtils.m_206488_("truedarkness:lavender", FEATURE, FeatureUtils.m_206480_(Feature.f_65741_,
                new SimpleBlockConfiguration(BlockStateProvider.m_191384_(TruedarknessModBlocks.LAVENDER.get().m_49966_())), List.of(), 64));
		// No RarityFilter is used, so every chunk gets 29 candidate positions before BiomeFilter
		// removes those outside lavender biomes. The height step is PlacementUtils.f_195354_, not
		// the f_195356_ used in the sibling features.
		PLACED_FEATURE = PlacementUtils.m_206509_("truedarkness:lavender", CONFIGURED_FEATURE, List.of(CountPlacement.m_191628_(29), InSquarePlacement.m_191715_(), PlacementUtils.f_195354_,
				BiomeFilter.m_191561_()));
		return FEATURE;
	}

	public static Holder<PlacedFeature> placedFeature() {
		return PLACED_FEATURE;
	}

	public static final Set<ResourceLocation> GENERATE_BIOMES = Set.of(new ResourceLocation("truedarkness:dense_lavender_field"), new ResourceLocation("truedarkness:lush_lavender_field"));
	/**
	 * The gate compares against the library constant Level.f_46428_ rather than a key built from
	 * the mod's own dimension id.
	 */
	private final Set<ResourceKey<Level>> generate_dimensions = Set.of(Level.f_46428_);

	public LavenderFeature() {
		super(RandomPatchConfiguration.f_67902_);
	}

	@Override
	public boolean m_142674_(FeaturePlaceContext<RandomPatchConfiguration> context) {
		final WorldGenLevel world = context.m_159774_();
		// The dimension key comes from the level behind the WorldGenLevel, so the check rejects
		// placement even where the biome would allow it.
		if (!generate_dimensions.contains(world.m_6018_().m_46472_()))
			return false;

		return super.m_142674_(context);
	}
}
