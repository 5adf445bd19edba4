/*
 * Places LIGHTED_VINE_2 as an ore vein of size 1, but only in the truedarkness:yteria level and
 * only where GienieratsiiaSvietlykhLianProcedure.execute returns true for the origin. feature()
 * must run before anything reads the static holders, because it creates the feature instance and
 * builds the configured and placed forms that placedFeature() hands out. At placement the override
 * checks the level key, then the procedure, and only then hands off to OreFeature. OreFeature
 * replaces only blocks that the nested rule test accepts, and that test matches a single vanilla
 * block.
 */
package exp.fluffynuar.truedarkness.world.features.ores;

import com.mojang.serialization.Codec;

import exp.fluffynuar.truedarkness.init.TruedarknessModBlocks;
import exp.fluffynuar.truedarkness.procedures.GienieratsiiaSvietlykhLianProcedure;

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

@SuppressWarnings("deprecation")
public class LightedVine2Feature extends OreFeature {
	/**
	 * All three holders stay null until feature() runs, and each call makes a new instance and
	 * overwrites all three.
	 */
	public static LightedVine2Feature FEATURE = null;
	public static Holder<ConfiguredFeature<OreConfiguration, ?>> CONFIGURED_FEATURE = null;
	public static Holder<PlacedFeature> PLACED_FEATURE = null;

	public static Feature<?> feature() {
		FEATURE = new LightedVine2Feature();
		// Pairs the nested rule test with a state of LIGHTED_VINE_2 and a size argument of 1,
		// under the id truedarkness:lighted_vine_2.
		CONFIGURED_FEATURE = FeatureUtils.m_206488_("truedarkness:lighted_vine_2",
				FEATURE,
				new OreConfiguration(LightedVine2FeatureRuleTest.INSTANCE, TruedarknessModBlocks.LIGHTED_VINE_2.get().m_49966_(), 1));
		// Rules in list order: CountPlacement gives 64, InSquarePlacement spreads positions across
		// the chunk square, HeightRangePlacement picks heights between the anchors built from 0
		// and 256, and BiomeFilter drops positions whose biome does not carry this feature.
		PLACED_FEATURE = PlacementUtils.m_206509_("truedarkness:lighted_vine_2",
				CONFIGURED_FEATURE ,
				List.of(CountPlacement.m_191628_(64),InSquarePlacement.m_191715_(), 
						HeightRangePlacement.m_191680_(VerticalAnchor.m_158922_(0),VerticalAnchor.m_158922_(256)),BiomeFilter.m_191561_() ));
		return FEATURE;
	}

	/**
	 * Returns null if feature() has not been called yet.
	 */
	public static Holder<PlacedFeature> placedFeature() {
		return PLACED_FEATURE;
	}
	public static final Set<ResourceLocation> GENERATE_BIOMES = Set.of(new ResourceLocation("truedarkness:swamps"));
	/**
	 * Holds one level key, for truedarkness:yteria; placement in any other level returns false at
	 * once.
	 */
	private final Set<ResourceKey<Level>> generate_dimensions = Set.of(ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation("truedarkness:yteria")));
	 public LightedVine2Feature() {
	        super(OreConfiguration.f_67837_);
	    }

	    /**
	     * The cheap level-key test runs first, so the procedure only ever sees positions in
	     * yteria; a false from either check returns false before OreFeature is reached.
	     */
	    @Override
	    public boolean m_142674_(FeaturePlaceContext<OreConfiguration> context) {
	        final var world = context.m_159774_();
	        if (!generate_dimensions.contains(world.m_6018_().m_46472_())) return false;
	        int x = context.m_159777_().m_123341_();
			int y = context.m_159777_().m_123342_();
			int z = context.m_159777_().m_123343_();
			// The procedure gets the origin as plain ints, and its boolean alone decides whether
			// OreFeature runs; its side effects, if any, happen even when placement is then
			// refused.
			if (!GienieratsiiaSvietlykhLianProcedure.execute(world, x, y, z)) return false;
			return super.m_142674_(context);
	    }

	    /**
	     * A rule test with no parameters: Codec.unit always yields INSTANCE, and the MOD-bus
	     * subscription makes init run during common setup.
	     */
	    @Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
	    private static class LightedVine2FeatureRuleTest extends RuleTest {
	        static final LightedVine2FeatureRuleTest INSTANCE = new LightedVine2FeatureRuleTest();

	        private static final Codec<LightedVine2FeatureRuleTest> CODEC = Codec.unit(() -> INSTANCE);
	        private static final RuleTestType<LightedVine2FeatureRuleTest> CUSTOM_MATCH = () -> CODEC;

	        /**
	         * Adds CUSTOM_MATCH under truedarkness:lighted_vine_2_match on each common setup
	         * event.
	         */
	        @SubscribeEvent
	        public static void init(FMLCommonSetupEvent event) {
	            Registry.m_122965_(Registry.f_122861_, new ResourceLocation("truedarkness:lighted_vine_2_match"), CUSTOM_MATCH);
	        }

	        /**
	         * Built on the first test call rather than when INSTANCE is created during static
	         * initialisation.
	         */
	        private List<Block> base_blocks = null;

	        /**
	         * Ignores the Random and tests only the block of the given state against base_blocks.
	         * Example: a state of Blocks.f_50016_ gives true, and any other block gives false.
	         */
	        @Override
	        public boolean m_7715_(BlockState blockAt, Random random) {
	            if (base_blocks == null) {
	            	base_blocks = List.of(Blocks.f_50016_);
	            }
	            return this.base_blocks.contains(blockAt.m_60734_());
	        }

	        /**
	         * Reports CUSTOM_MATCH, so this test is written and read through the unit codec.
	         */
	        @Override
	        protected RuleTestType<?> m_7319_() {
	            return CUSTOM_MATCH;
	        }
	    }
}
