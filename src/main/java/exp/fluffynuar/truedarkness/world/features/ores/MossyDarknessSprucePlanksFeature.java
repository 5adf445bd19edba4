/*
 * Generates MOSSY_DARKNESS_SPRUCE_PLANKS as ore veins of size 64, limited to the
 * truedarkness:yteria level, and replaces only one vanilla block. feature() builds the feature and
 * both holders and must run before placedFeature() returns anything but null. Unlike the lighted
 * vine features, placement needs no procedure: after the level check it goes straight to
 * OreFeature. Heights are kept to the anchors built from 32 and 111.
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
public class MossyDarknessSprucePlanksFeature extends OreFeature {
	/**
	 * The three holders remain null until feature() sets them; each call to feature() replaces all
	 * three.
	 */
	public static MossyDarknessSprucePlanksFeature FEATURE = null;
	public static Holder<ConfiguredFeature<OreConfiguration, ?>> CONFIGURED_FEATURE = null;
	public static Holder<PlacedFeature> PLACED_FEATURE = null;

	public static Feature<?> feature() {
		FEATURE = new MossyDarknessSprucePlanksFeature();
		// A size argument of 64 pairs a state of MOSSY_DARKNESS_SPRUCE_PLANKS with the nested rule
		// test, under the id truedarkness:mossy_darkness_spruce_planks.
		CONFIGURED_FEATURE = FeatureUtils.m_206488_("truedarkness:mossy_darkness_spruce_planks", FEATURE,
				new OreConfiguration(MossyDarknessSprucePlanksFeatureRuleTest.INSTANCE, TruedarknessModBlocks.MOSSY_DARKNESS_SPRUCE_PLANKS.get().m_49966_(), 64));
		// CountPlacement gives 64, InSquarePlacement spreads positions horizontally,
		// HeightRangePlacement uses the anchors built from 32 and 111, and BiomeFilter runs last.
		PLACED_FEATURE = PlacementUtils.m_206509_("truedarkness:mossy_darkness_spruce_planks", CONFIGURED_FEATURE ,
			List.of(CountPlacement.m_191628_(64),InSquarePlacement.m_191715_(), 
			HeightRangePlacement.m_191680_(VerticalAnchor.m_158922_(32),VerticalAnchor.m_158922_(111)),BiomeFilter.m_191561_() ));
		return FEATURE;
	}

	/**
	 * Returns null when feature() has not run.
	 */
	public static Holder<PlacedFeature> placedFeature() {
		return PLACED_FEATURE;
	}
	/**
	 * Holds null rather than a set, so anything that reads it must handle null.
	 */
	public static final Set<ResourceLocation> GENERATE_BIOMES = null;
	/**
	 * Only truedarkness:yteria passes the placement check.
	 */
	private final Set<ResourceKey<Level>> generate_dimensions = Set.of(ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation("truedarkness:yteria")));
	 public MossyDarknessSprucePlanksFeature() {
	        super(OreConfiguration.f_67837_);
	    }

	    /**
	     * The level key is the only gate here: any other level returns false, and yteria returns
	     * whatever OreFeature reports for the context.
	     */
	    @Override
	    public boolean m_142674_(FeaturePlaceContext<OreConfiguration> context) {
	        final var world = context.m_159774_();
	        if (!generate_dimensions.contains(world.m_6018_().m_46472_())) return false;
	        return super.m_142674_(context);
	    }

	    /**
	     * A parameterless rule test whose codec always yields INSTANCE; the MOD-bus subscription
	     * runs init during common setup.
	     */
	    @Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
	    private static class MossyDarknessSprucePlanksFeatureRuleTest extends RuleTest {
	        static final MossyDarknessSprucePlanksFeatureRuleTest INSTANCE = new MossyDarknessSprucePlanksFeatureRuleTest();

	        private static final Codec<MossyDarknessSprucePlanksFeatureRuleTest> CODEC = Codec.unit(() -> INSTANCE);
	        private static final RuleTestType<MossyDarknessSprucePlanksFeatureRuleTest> CUSTOM_MATCH = () -> CODEC;

	        /**
	         * Adds CUSTOM_MATCH as truedarkness:mossy_darkness_spruce_planks_match on each common
	         * setup event.
	         */
	        @SubscribeEvent
	        public static void init(FMLCommonSetupEvent event) {
	            Registry.m_122965_(Registry.f_122861_, new ResourceLocation("truedarkness:mossy_darkness_spruce_planks_match"), CUSTOM_MATCH);
	        }

	        /**
	         * Created on the first test call, not in the constructor.
	         */
	        private List<Block> base_blocks = null;

	        /**
	         * The result depends only on the state's block being Blocks.f_50745_. Example: a state
	         * of that block gives true and lets OreFeature replace it, and any other block gives
	         * false; the Random is not used.
	         */
	        @Override
	        public boolean m_7715_(BlockState blockAt, Random random) {
	            if (base_blocks == null) {
	            	base_blocks = List.of(Blocks.f_50745_);
	            }
	            return this.base_blocks.contains(blockAt.m_60734_());
	        }

	        /**
	         * Names CUSTOM_MATCH as the type, so this test is read back through the unit codec as
	         * INSTANCE.
	         */
	        @Override
	        protected RuleTestType<?> m_7319_() {
	            return CUSTOM_MATCH;
	        }
	    }
}
