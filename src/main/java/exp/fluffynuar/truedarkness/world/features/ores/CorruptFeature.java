/*
 * Creates veins of the block state from CORRUPT.get().m_49966_(), 16 blocks in size, through
 * OreFeature. A vein may replace only the three swamp blocks listed in the nested rule test.
 * feature() must run first, because it builds the feature with its configured and placed forms and
 * stores them for placedFeature(). Placement passes two gates in order, the dimension key and then
 * CorruptDopolnitielnoieUsloviieGienieratsiiProcedure at the origin coordinates, and only after
 * both does OreFeature place the vein.
 */
package exp.fluffynuar.truedarkness.world.features.ores;

import com.mojang.serialization.Codec;

import exp.fluffynuar.truedarkness.init.TruedarknessModBlocks;
import exp.fluffynuar.truedarkness.procedures.CorruptDopolnitielnoieUsloviieGienieratsiiProcedure;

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

public class CorruptFeature extends OreFeature {
	/**
	 * These fields stay null until feature() runs, and repeated calls to feature() overwrite them.
	 */
	public static CorruptFeature FEATURE = null;
	public static Holder<ConfiguredFeature<OreConfiguration, ?>> CONFIGURED_FEATURE = null;
	public static Holder<PlacedFeature> PLACED_FEATURE = null;
	public static Feature<?> feature() {
		FEATURE = new CorruptFeature();
		// The vein size is 16, the replace target is the rule test's INSTANCE, and the
		// configuration is registered as truedarkness:corrupt.
		CONFIGURED_FEATURE = FeatureUtils.m_206488_("truedarkness:corrupt", FEATURE, new OreConfiguration(CorruptFeatureRuleTest.INSTANCE, TruedarknessModBlocks.CORRUPT.get().m_49966_(), 16));
		// CountPlacement gives only 20 attempts. InSquarePlacement spreads them in x and z,
		// HeightRangePlacement picks heights between the anchors 0 and 178, and BiomeFilter drops
		// biomes that do not list this feature.
		PLACED_FEATURE = PlacementUtils.m_206509_("truedarkness:corrupt", CONFIGURED_FEATURE, List.of(CountPlacement.m_191628_(20), InSquarePlacement.m_191715_(),
				HeightRangePlacement.m_191680_(VerticalAnchor.m_158922_(0), VerticalAnchor.m_158922_(178)), BiomeFilter.m_191561_()));
		return FEATURE;
	}
	/**
	 * This returns null until feature() has been called.
	 */
	public static Holder<PlacedFeature> placedFeature() {
		return PLACED_FEATURE;
	}
	public static final Set<ResourceLocation> GENERATE_BIOMES = null;

	/**
	 * The only accepted key is built from Registry.f_122819_ and truedarkness:yteria.
	 */
	private final Set<ResourceKey<Level>> generate_dimensions = Set.of(ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation("truedarkness:yteria")));

	public CorruptFeature() {
		super(OreConfiguration.f_67837_);
	}

	/**
	 * The cheap set lookup runs first, so the procedure is consulted only for levels whose key is
	 * in generate_dimensions.
	 */
	@Override
	public boolean m_142674_(FeaturePlaceContext<OreConfiguration> context) {
		WorldGenLevel world = context.m_159774_();
		if (!generate_dimensions.contains(world.m_6018_().m_46472_()))
			return false;
		// The x, y and z values are the coordinates of the context's origin position, taken
		// through m_159777_(), and they are what the procedure receives.
		int x = context.m_159777_().m_123341_();
		int y = context.m_159777_().m_123342_();
		int z = context.m_159777_().m_123343_();
		// extra placement condition supplied by the procedure
		if (!CorruptDopolnitielnoieUsloviieGienieratsiiProcedure.execute(world, x, y, z))
			return false;
		// OreFeature's vein placement is reached only when both earlier checks pass. If either
		// check fails, the method returns false and places nothing.
		return super.m_142674_(context);
	}

	@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
	private static class CorruptFeatureRuleTest extends RuleTest {
		static final CorruptFeatureRuleTest INSTANCE = new CorruptFeatureRuleTest();
		/**
		 * Decoding always produces the shared INSTANCE, since this test holds nothing that would
		 * need to be saved.
		 */
		private static final Codec<CorruptFeatureRuleTest> CODEC = Codec.unit(() -> {
			return CorruptFeatureRuleTest.INSTANCE;
		});
		private static final RuleTestType<CorruptFeatureRuleTest> CUSTOM_MATCH = () -> {
			return CODEC;
		};

		/**
		 * This runs on the mod bus during common setup and registers CUSTOM_MATCH under
		 * truedarkness:corrupt_match, which is the same object m_7319_ returns.
		 */
		@SubscribeEvent
		public static void init(FMLCommonSetupEvent event) {
			Registry.m_122965_(Registry.f_122861_, new ResourceLocation("truedarkness:corrupt_match"), CUSTOM_MATCH);
		}

		private List<Block> base_blocks = null;

		/**
		 * The list of SWAMP_BLACK_SOIL, SWAMP_SAND and SWAMP_STONE is built on the first call, so
		 * those .get() lookups happen at the first test. After that, a state matches if its Block
		 * is any of the three.
		 */
		@Override
		public boolean m_7715_(BlockState blockAt, Random random) {
			if (base_blocks == null)
				base_blocks = List.of(TruedarknessModBlocks.SWAMP_BLACK_SOIL.get(), TruedarknessModBlocks.SWAMP_SAND.get(), TruedarknessModBlocks.SWAMP_STONE.get());
			return base_blocks.contains(blockAt.m_60734_());
		}

		@Override
		protected RuleTestType<?> m_7319_() {
			return CUSTOM_MATCH;
		}
	}
}
