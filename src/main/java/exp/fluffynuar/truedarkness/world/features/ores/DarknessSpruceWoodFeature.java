/*
 * Generates veins of DARKNESS_SPRUCE_WOOD inside the "truedarkness:yteria" dimension by replacing
 * two blocks from Minecraft's Blocks class. feature() builds the generator, pairs it with an ore
 * configuration and then with a placement chain, and stores all three in static fields that
 * placedFeature() later hands out, so feature() must run first. Each placement attempt passes the
 * dimension check in m_142674_ before the standard ore logic runs. The nested rule test decides
 * which existing blocks a vein may overwrite, and its type is registered during common setup so
 * the configuration can name it.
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

public class DarknessSpruceWoodFeature extends OreFeature {
    /**
     * Null until feature() runs; every call to feature() replaces all three static fields with new
     * objects.
     */
    public static DarknessSpruceWoodFeature FEATURE = null;
    public static Holder<ConfiguredFeature<OreConfiguration, ?>> CONFIGURED_FEATURE = null;
    public static Holder<PlacedFeature> PLACED_FEATURE = null;

    public static Feature<?> feature() {
        FEATURE = new DarknessSpruceWoodFeature();
        // Configuration: the shared rule test picks replaceable blocks, the new block is
        // DARKNESS_SPRUCE_WOOD's default state, and the vein size is 64, all under the name
        // "truedarkness:darkness_spruce_wood".
        CONFIGURED_FEATURE = FeatureUtils.m_206488_("truedarkness:darkness_spruce_wood", FEATURE,
                new OreConfiguration(DarknessSpruceWoodFeatureRuleTest.INSTANCE,
                        TruedarknessModBlocks.DARKNESS_SPRUCE_WOOD.get().m_49966_(), 64));
        // Must follow the line above because it wraps CONFIGURED_FEATURE: 64 attempts, each spread
        // across the chunk square, kept between the anchors built from 32 and 111, then passed
        // through the biome filter.
        PLACED_FEATURE = PlacementUtils.m_206509_("truedarkness:darkness_spruce_wood", CONFIGURED_FEATURE, List.of(CountPlacement.m_191628_(64), 
                InSquarePlacement.m_191715_(), 
                HeightRangePlacement.m_191680_(VerticalAnchor.m_158922_(32), VerticalAnchor.m_158922_(111)), 
                BiomeFilter.m_191561_()));
        return FEATURE;
    }

    /**
     * Returns null if feature() has not been called yet.
     */
    public static Holder<PlacedFeature> placedFeature() {
        return PLACED_FEATURE;
    }
    
    public static final Set<ResourceLocation> GENERATE_BIOMES = Set.of(new ResourceLocation("truedarkness:swamd_wasteland"));

	private final Set<ResourceKey<Level>> generate_dimensions;
	
	public DarknessSpruceWoodFeature() {
        super(OreConfiguration.f_67837_);
        
		// Holds one key, built for the dimension named "truedarkness:yteria"; the check below
		// compares against it.
		generate_dimensions = Set.of(ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation("truedarkness:yteria")));
	}

	@Override
	public boolean m_142674_(FeaturePlaceContext<OreConfiguration> context) {
		// The level behind this generation view supplies the dimension key that is tested below.
		WorldGenLevel world = context.m_159774_();
		
		// check if dimension can generate
		if(!generate_dimensions.contains(world.m_6018_().m_46472_())) {
			// In any other dimension, the attempt places nothing and reports false without
			// reaching the ore logic.
			return false;
		}

		// do default
		return super.m_142674_(context);
	}

	
    /**
     * Replacement predicate for these veins. It holds no state except its lazily filled block
     * list, so the single INSTANCE serves the configuration, and the unit codec always decodes to
     * that same object.
     */
    @Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
    private static class DarknessSpruceWoodFeatureRuleTest extends RuleTest {
        static final DarknessSpruceWoodFeatureRuleTest INSTANCE = new DarknessSpruceWoodFeatureRuleTest();
        private static final Codec<DarknessSpruceWoodFeatureRuleTest> CODEC = Codec.unit(() -> {
            return DarknessSpruceWoodFeatureRuleTest.INSTANCE;
        });
        private static final RuleTestType<DarknessSpruceWoodFeatureRuleTest> CUSTOM_MATCH = () -> {
            return DarknessSpruceWoodFeatureRuleTest.CODEC;
        };

        @SubscribeEvent
        public static void init(FMLCommonSetupEvent event) {
            // Registers CUSTOM_MATCH under "truedarkness:darkness_spruce_wood_match". Because
            // m_7319_ returns this same object, the rule test can be written out and read back
            // under that name.
            Registry.m_122965_(Registry.f_122861_, new ResourceLocation("truedarkness:darkness_spruce_wood_match"), CUSTOM_MATCH);
        }

        private List<Block> base_blocks = null;
        
        public boolean m_7715_(BlockState blockAt, Random random) {
        	// Filled on first test instead of at class load, which keeps block lookups out of the
        	// class initialization that runs when feature() first touches INSTANCE.
        	if(base_blocks == null) {
        		base_blocks = List.of(Blocks.f_50004_, Blocks.f_50000_);
        	}
            // True only when the tested state's block is one of the two listed, whatever its
            // properties. The Random argument does not affect the result.
            return base_blocks.contains(blockAt.m_60734_());
        }

        protected RuleTestType<?> m_7319_() {
            return DarknessSpruceWoodFeatureRuleTest.CUSTOM_MATCH;
        }
    }
}
