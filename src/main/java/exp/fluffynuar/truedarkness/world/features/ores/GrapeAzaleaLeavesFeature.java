/*
 * Places pairs of the mod's grape azalea leaves in place of either of two vanilla blocks, in one
 * dimension. feature() creates the single feature, gives it an OreConfiguration aimed at the
 * nested rule test, then wraps that in count, spread, height and biome modifiers, storing each in
 * a static field for placedFeature() to return. The placement override rejects levels whose
 * dimension key is missing from generate_dimensions before OreFeature runs. The rule test's type
 * is registered during common setup so its codec resolves.
 */
package exp.fluffynuar.truedarkness.world.features.ores;

import com.mojang.serialization.Codec;

import exp.fluffynuar.truedarkness.init.TruedarknessModBlocks;

import java.util.List;
import java.util.Random;
import java.util.Set;

import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.data.worldgen.features.FeatureUtils;
import net.minecraft.data.worldgen.placement.PlacementUtils;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.VerticalAnchor;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.OreFeature;
import net.minecraft.world.level.levelgen.feature.configurations.OreConfiguration;
import net.minecraft.world.level.levelgen.placement.BiomeFilter;
import net.minecraft.world.level.levelgen.placement.CountPlacement;
import net.minecraft.world.level.levelgen.placement.HeightRangePlacement;
import net.minecraft.world.level.levelgen.placement.InSquarePlacement;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraft.world.level.levelgen.structure.templatesystem.RuleTest;
import net.minecraft.world.level.levelgen.structure.templatesystem.RuleTestType;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;

public class GrapeAzaleaLeavesFeature extends OreFeature {
	public static GrapeAzaleaLeavesFeature FEATURE = null;
	/**
	 * Set only by feature(); until then each is null, and repeated calls overwrite them with fresh
	 * objects.
	 */
	public static Holder<ConfiguredFeature<OreConfiguration, ?>> CONFIGURED_FEATURE = null;
	public static Holder<PlacedFeature> PLACED_FEATURE = null;

	public static Feature<?> feature() {
		FEATURE = new GrapeAzaleaLeavesFeature();
		// Vein size 2 with the leaves block's default state, so each cluster is tiny.
		CONFIGURED_FEATURE = FeatureUtils.m_206488_("truedarkness:grape_azalea_leaves", FEATURE,
				new OreConfiguration(GrapeAzaleaLeavesFeatureRuleTest.INSTANCE,
						TruedarknessModBlocks.GRAPE_AZALEA_LEAVES.get().m_49966_(), 2));
		// 50 attempts per chunk, each spread within the square at a height from 63 to 256 and then
		// filtered by biome.
		PLACED_FEATURE = PlacementUtils.m_206509_("truedarkness:grape_azalea_leaves", CONFIGURED_FEATURE,
				List.of(CountPlacement.m_191628_(50), InSquarePlacement.m_191715_(),
						HeightRangePlacement.m_191680_(VerticalAnchor.m_158922_(63), VerticalAnchor.m_158922_(256)),
						BiomeFilter.m_191561_()));
		return FEATURE;
	}

	public static Holder<PlacedFeature> placedFeature() {
		return PLACED_FEATURE;
	}

	public static final Set<ResourceLocation> GENERATE_BIOMES = null;

	private final Set<ResourceKey<Level>> generate_dimensions = Set.of(Level.f_46428_);

	public GrapeAzaleaLeavesFeature() {
		super(OreConfiguration.f_67837_);
	}

	@Override
	public boolean m_142674_(FeaturePlaceContext<OreConfiguration> context) {
		WorldGenLevel world = context.m_159774_();
		// Only generate in the allowed dimensions
		if (!generate_dimensions.contains(world.m_6018_().m_46472_()))
			return false;
		// Normal ore placement runs only when the dimension matched; other dimensions return
		// false.
		return super.m_142674_(context);
	}

	@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
	private static class GrapeAzaleaLeavesFeatureRuleTest extends RuleTest {
		static final GrapeAzaleaLeavesFeatureRuleTest INSTANCE = new GrapeAzaleaLeavesFeatureRuleTest();
		private static final Codec<GrapeAzaleaLeavesFeatureRuleTest> CODEC = Codec
				.unit(() -> GrapeAzaleaLeavesFeatureRuleTest.INSTANCE);
		/**
		 * CUSTOM_MATCH just returns CODEC, and the unit codec always yields INSTANCE with no
		 * encoded fields.
		 */
		private static final RuleTestType<GrapeAzaleaLeavesFeatureRuleTest> CUSTOM_MATCH = () -> CODEC;

		@SubscribeEvent
		public static void init(FMLCommonSetupEvent event) {
			// Runs on the mod bus at common setup and registers the type as
			// truedarkness:grape_azalea_leaves_match.
			Registry.m_122965_(Registry.f_122861_, new ResourceLocation("truedarkness:grape_azalea_leaves_match"),
					CUSTOM_MATCH);
		}

		/**
		 * Stays null until the first test, which builds the two-block list once and reuses it.
		 */
		private List<Block> base_blocks = null;

		public boolean m_7715_(BlockState blockAt, Random random) {
			if(base_blocks==null)
				base_blocks = List.of(
					Blocks.f_152470_, 
					Blocks.f_152471_);
			// A block passes if it is either listed block, whatever its properties; any other
			// block is left untouched.
			return base_blocks.contains(blockAt.m_60734_());
		}

		protected RuleTestType<?> m_7319_() {
			return CUSTOM_MATCH;
		}
	}
}
