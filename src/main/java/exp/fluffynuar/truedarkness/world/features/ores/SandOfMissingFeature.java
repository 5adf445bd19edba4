/*
 * Generates veins of SAND_OF_MISSING in place of SWAMP_SAND, only in the truedarkness:yteria
 * dimension. feature() must run before placedFeature(), because it builds the feature and its
 * configured and placed holders and stores them in the static fields. During generation m_142674_
 * checks the dimension, then OreFeature places the vein and asks the nested rule test which blocks
 * it may replace.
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

public class SandOfMissingFeature extends OreFeature {
	/**
	 * Null until feature() runs, and each call of feature() replaces all three fields with new
	 * objects.
	 */
	public static SandOfMissingFeature FEATURE = null;
	public static Holder<ConfiguredFeature<OreConfiguration, ?>> CONFIGURED_FEATURE = null;
	public static Holder<PlacedFeature> PLACED_FEATURE = null;

	public static Feature<?> feature() {
		FEATURE = new SandOfMissingFeature();
		// Veins have size 64. SAND_OF_MISSING.get() runs here, so the block must already be
		// available when feature() is called.
		CONFIGURED_FEATURE = FeatureUtils.m_206488_("truedarkness:sand_of_missing",
				FEATURE, new OreConfiguration(SandOfMissingFeatureRuleTest.INSTANCE, TruedarknessModBlocks.SAND_OF_MISSING.get().m_49966_(), 64));
		// Modifiers apply in list order: 64 attempts, each spread within the square and given a
		// height between anchors 0 and 69, then dropped unless the biome filter passes, so a chunk
		// gets at most 64 veins.
		PLACED_FEATURE = PlacementUtils.m_206509_("truedarkness:sand_of_missing",
				CONFIGURED_FEATURE, List.of(
						CountPlacement.m_191628_(64), InSquarePlacement.m_191715_(),

						HeightRangePlacement.m_191680_(VerticalAnchor.m_158922_(0), VerticalAnchor.m_158922_(69)), BiomeFilter.m_191561_()));
		return FEATURE;
	}

	public static Holder<PlacedFeature> placedFeature() {
		return PLACED_FEATURE;
	}
	public static final Set<ResourceLocation> GENERATE_BIOMES = Set.of(new ResourceLocation("truedarkness:swamd_wasteland"));

	/**
	 * Holds one level key, so placement in any other level is refused.
	 */
	private final Set<ResourceKey<Level>> generate_dimensions = Set
			.of(ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation("truedarkness:yteria")));

	public SandOfMissingFeature() {
		super(OreConfiguration.f_67837_);
	}

	/**
	 * Returns false with nothing placed outside yteria; otherwise it returns OreFeature's own
	 * placement result.
	 */
	@Override
	public boolean m_142674_(FeaturePlaceContext<OreConfiguration> context) {
		WorldGenLevel world = context.m_159774_();
		if (!generate_dimensions.contains(world.m_6018_().m_46472_()))
			return false;
		return super.m_142674_(context);
	}

	@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
	private static class SandOfMissingFeatureRuleTest extends RuleTest {
		static final SandOfMissingFeatureRuleTest INSTANCE = new SandOfMissingFeatureRuleTest();
		/**
		 * Codec.unit stores no data and always decodes to the shared INSTANCE.
		 */
		private static final Codec<SandOfMissingFeatureRuleTest> CODEC = Codec.unit(() -> {
			return SandOfMissingFeatureRuleTest.INSTANCE;
		});
		private static final RuleTestType<SandOfMissingFeatureRuleTest> CUSTOM_MATCH = () -> CODEC;

		/**
		 * The class annotation subscribes this on the mod bus, and at common setup it registers
		 * CUSTOM_MATCH under truedarkness:sand_of_missing_match.
		 */
		@SubscribeEvent
		public static void init(FMLCommonSetupEvent event) {
			Registry.m_122965_(Registry.f_122861_, new ResourceLocation("truedarkness:sand_of_missing_match"),
					CUSTOM_MATCH);
		}

		/**
		 * Filled on the first test rather than at construction, so SWAMP_SAND is not looked up
		 * while INSTANCE is created at class load.
		 */
		private List<Block> base_blocks = null;

		/**
		 * True only when the state's block is SWAMP_SAND; any other block is left as it is by the
		 * vein.
		 */
		public boolean m_7715_(BlockState blockAt, Random random) {
			if (base_blocks == null) {
				base_blocks = List.of(TruedarknessModBlocks.SWAMP_SAND.get());
			}
			return base_blocks.contains(blockAt.m_60734_());
		}

		protected RuleTestType<?> m_7319_() {
			return CUSTOM_MATCH;
		}
	}
}
