/*
 * Places SWAMP_SEAWEED blocks over matches of the vanilla block Blocks.f_49990_ in the
 * truedarkness:yteria dimension. feature() builds the feature and its configured and placed
 * holders and stores them in static fields that placedFeature() reads, so it must run first. Each
 * placement passes two gates in m_142674_ before OreFeature sets any block: first the dimension
 * check, then SwampSeaweedDopolnitielnoieUsloviieGienieratsiiProcedure at the context position.
 * The nested rule test decides which blocks can be replaced, and its type is registered at common
 * setup.
 */
package exp.fluffynuar.truedarkness.world.features.ores;

import com.mojang.serialization.Codec;

import exp.fluffynuar.truedarkness.init.TruedarknessModBlocks;
import exp.fluffynuar.truedarkness.procedures.SwampSeaweedDopolnitielnoieUsloviieGienieratsiiProcedure;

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

public class SwampSeaweedFeature extends OreFeature {
	public static SwampSeaweedFeature FEATURE = null;
	public static Holder<ConfiguredFeature<OreConfiguration, ?>> CONFIGURED_FEATURE = null;
	public static Holder<PlacedFeature> PLACED_FEATURE = null;

	public static Feature<?> feature() {
		FEATURE = new SwampSeaweedFeature();
		// Vein size is 1, against 16 to 64 for the other ore features in this package.
		CONFIGURED_FEATURE = FeatureUtils.m_206488_("truedarkness:swamp_seaweed",
				FEATURE, new OreConfiguration(SwampSeaweedFeatureRuleTest.INSTANCE, TruedarknessModBlocks.SWAMP_SEAWEED.get().m_49966_(), 1));
		// Makes 64 attempts per chunk, with heights limited to a narrow band between anchors 20
		// and 31, so the procedure is only ever asked about positions in that band.
		PLACED_FEATURE = PlacementUtils.m_206509_("truedarkness:swamp_seaweed",
				CONFIGURED_FEATURE, List.of(
						CountPlacement.m_191628_(64), InSquarePlacement.m_191715_(),

						HeightRangePlacement.m_191680_(VerticalAnchor.m_158922_(20), VerticalAnchor.m_158922_(31)), BiomeFilter.m_191561_()));
		return FEATURE;
	}

	public static Holder<PlacedFeature> placedFeature() {
		return PLACED_FEATURE;
	}
	public static final Set<ResourceLocation> GENERATE_BIOMES = null;

	/**
	 * Holds only yteria's level key, so other levels fail the first gate.
	 */
	private final Set<ResourceKey<Level>> generate_dimensions = Set
			.of(ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation("truedarkness:yteria")));

	public SwampSeaweedFeature() {
		super(OreConfiguration.f_67837_);
	}

	@Override
	public boolean m_142674_(FeaturePlaceContext<OreConfiguration> context) {
		WorldGenLevel world = context.m_159774_();
		// Checked first, so the procedure below is called only inside yteria.
		if (!generate_dimensions.contains(world.m_6018_().m_46472_()))
			return false;
		// x, y and z are read from the context position and passed unchanged to the procedure.
		int x = context.m_159777_().m_123341_();
		int y = context.m_159777_().m_123342_();
		int z = context.m_159777_().m_123343_();
		// A false result from the procedure cancels this placement, and the method returns false
		// before OreFeature runs.
		if (!SwampSeaweedDopolnitielnoieUsloviieGienieratsiiProcedure.execute(world, x, y, z))
			return false;
		return super.m_142674_(context);
	}

	@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
	private static class SwampSeaweedFeatureRuleTest extends RuleTest {
		/**
		 * One shared instance, returned by both the config and the codec.
		 */
		static final SwampSeaweedFeatureRuleTest INSTANCE = new SwampSeaweedFeatureRuleTest();
		/**
		 * No fields are stored, and decoding always yields INSTANCE.
		 */
		private static final Codec<SwampSeaweedFeatureRuleTest> CODEC = Codec.unit(() -> {
			return SwampSeaweedFeatureRuleTest.INSTANCE;
		});
		private static final RuleTestType<SwampSeaweedFeatureRuleTest> CUSTOM_MATCH = () -> CODEC;

		/**
		 * A mod-bus handler that, at common setup, registers CUSTOM_MATCH as
		 * truedarkness:swamp_seaweed_match; this is the type m_7319_ returns.
		 */
		@SubscribeEvent
		public static void init(FMLCommonSetupEvent event) {
			Registry.m_122965_(Registry.f_122861_, new ResourceLocation("truedarkness:swamp_seaweed_match"),
					CUSTOM_MATCH);
		}

		/**
		 * Created on the first test rather than together with INSTANCE.
		 */
		private List<Block> base_blocks = null;

		/**
		 * True only when the state's block is Blocks.f_49990_; only the block is compared, not its
		 * properties.
		 */
		public boolean m_7715_(BlockState blockAt, Random random) {
			if (base_blocks == null) {
				base_blocks = List.of(Blocks.f_49990_);
			}
			return base_blocks.contains(blockAt.m_60734_());
		}

		protected RuleTestType<?> m_7319_() {
			return CUSTOM_MATCH;
		}
	}
}
