/*
 * Generates DARKNITE_BRICKS veins by replacing existing DARKNITE blocks, limited to the single
 * dimension named by Level.f_46428_. feature() creates the generator, wraps it in an ore
 * configuration and then in placement rules, and stores the results in static fields.
 * placedFeature() only returns what feature() stored, so it yields null until feature() has run.
 * At generation time, m_142674_ checks the dimension, then hands off to OreFeature. The nested
 * rule test accepts only DARKNITE, so bricks can appear only where DARKNITE already stands.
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

public class DarkniteBricksFeature extends OreFeature {
    /**
     * Stays null until feature() runs; repeated calls overwrite it and the two holders below with
     * new instances.
     */
    public static DarkniteBricksFeature FEATURE = null;
    public static Holder<ConfiguredFeature<OreConfiguration, ?>> CONFIGURED_FEATURE = null;
    public static Holder<PlacedFeature> PLACED_FEATURE = null;

    public static Feature<?> feature() {
        FEATURE = new DarkniteBricksFeature();
        // Vein size 27 with the brick block's default state. The target is the nested rule test,
        // so a vein converts DARKNITE and leaves every other block untouched.
        CONFIGURED_FEATURE = FeatureUtils.m_206488_("truedarkness:darknite_bricks", FEATURE,
                new OreConfiguration(DarkniteBricksFeatureRuleTest.INSTANCE,
                        TruedarknessModBlocks.DARKNITE_BRICKS.get().m_49966_(), 27));
        // Wraps CONFIGURED_FEATURE, so it has to come after the line above. Gives 64 attempts,
        // spread across the chunk square, kept between the anchors built from -64 and 30, then
        // filtered by biome.
        PLACED_FEATURE = PlacementUtils.m_206509_("truedarkness:darknite_bricks", CONFIGURED_FEATURE, List.of(CountPlacement.m_191628_(64), 
                InSquarePlacement.m_191715_(), 
                HeightRangePlacement.m_191680_(VerticalAnchor.m_158922_(-64), VerticalAnchor.m_158922_(30)), 
                BiomeFilter.m_191561_()));
        return FEATURE;
    }

    /**
     * Returns null until feature() has been called.
     */
    public static Holder<PlacedFeature> placedFeature() {
        return PLACED_FEATURE;
    }
    
    public static final Set<ResourceLocation> GENERATE_BIOMES = null;

	private final Set<ResourceKey<Level>> generate_dimensions;
	
	public DarkniteBricksFeature() {
        super(OreConfiguration.f_67837_);
        
		// Unlike the custom dimension key built in the sibling generators, this set holds Level's
		// own key constant.
		generate_dimensions = Set.of(Level.f_46428_);
	}

	@Override
	public boolean m_142674_(FeaturePlaceContext<OreConfiguration> context) {
		// The dimension key is read from the level that backs this generation view.
		WorldGenLevel world = context.m_159774_();
		
		// check if dimension can generate
		if(!generate_dimensions.contains(world.m_6018_().m_46472_())) {
			// Outside the accepted dimension, the attempt reports false and places no blocks.
			return false;
		}

		// do default
		return super.m_142674_(context);
	}

	
    /**
     * Match rule for brick veins. The unit codec encodes nothing and decodes to INSTANCE, which
     * works because the only field is a cache rebuilt on demand.
     */
    @Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
    private static class DarkniteBricksFeatureRuleTest extends RuleTest {
        static final DarkniteBricksFeatureRuleTest INSTANCE = new DarkniteBricksFeatureRuleTest();
        private static final Codec<DarkniteBricksFeatureRuleTest> CODEC = Codec.unit(() -> {
            return DarkniteBricksFeatureRuleTest.INSTANCE;
        });
        private static final RuleTestType<DarkniteBricksFeatureRuleTest> CUSTOM_MATCH = () -> {
            return DarkniteBricksFeatureRuleTest.CODEC;
        };

        @SubscribeEvent
        public static void init(FMLCommonSetupEvent event) {
            // Runs at common setup and registers CUSTOM_MATCH as
            // "truedarkness:darknite_bricks_match", the same object that m_7319_ returns for
            // serialization.
            Registry.m_122965_(Registry.f_122861_, new ResourceLocation("truedarkness:darknite_bricks_match"), CUSTOM_MATCH);
        }

        private List<Block> base_blocks = null;
        
        public boolean m_7715_(BlockState blockAt, Random random) {
        	// Filled on first call because DARKNITE comes from a registry handle. Reading it at
        	// class load would happen as soon as feature() touches INSTANCE.
        	if(base_blocks == null) {
        		base_blocks = List.of(TruedarknessModBlocks.DARKNITE.get());
        	}
            // Compares blocks, not states. For example, any DARKNITE state matches and its
            // position becomes a brick, while stone or air returns false and stays as it is.
            return base_blocks.contains(blockAt.m_60734_());
        }

        protected RuleTestType<?> m_7319_() {
            return DarkniteBricksFeatureRuleTest.CUSTOM_MATCH;
        }
    }

}
