/*
 * Generates small veins of DUST_BLOCK by replacing SWAMP_STONE, but only inside the
 * "truedarkness:yteria" dimension. feature() creates the generator and stores it, together with
 * its configured and placed holders, in static fields, and placedFeature() only returns the last
 * of these. As a result, feature() must be called before placedFeature(). m_142674_ gates each
 * placement attempt on the dimension key and then defers to OreFeature. The nested rule test
 * restricts replacement to SWAMP_STONE, and its rule type is registered at common setup so
 * configurations can refer to it by name.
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

public class DustBlockFeature extends OreFeature {
    /**
     * Null until feature() runs; each call replaces it and both holders.
     */
    public static DustBlockFeature FEATURE = null;
    public static Holder<ConfiguredFeature<OreConfiguration, ?>> CONFIGURED_FEATURE = null;
    public static Holder<PlacedFeature> PLACED_FEATURE = null;

    public static Feature<?> feature() {
        FEATURE = new DustBlockFeature();
        // Smaller than the sibling veins: size 8 of DUST_BLOCK's default state, registered as
        // "truedarkness:dust_block".
        CONFIGURED_FEATURE = FeatureUtils.m_206488_("truedarkness:dust_block", FEATURE,
                new OreConfiguration(DustBlockFeatureRuleTest.INSTANCE,
                        TruedarknessModBlocks.DUST_BLOCK.get().m_49966_(), 8));
        // Wraps CONFIGURED_FEATURE, so it must follow it. Makes 10 attempts, each spread across
        // the chunk square, held between the anchors built from 0 and 256, then filtered by biome.
        PLACED_FEATURE = PlacementUtils.m_206509_("truedarkness:dust_block", CONFIGURED_FEATURE, List.of(CountPlacement.m_191628_(10), 
                InSquarePlacement.m_191715_(), 
                HeightRangePlacement.m_191680_(VerticalAnchor.m_158922_(0), VerticalAnchor.m_158922_(256)), 
                BiomeFilter.m_191561_()));
        return FEATURE;
    }

    /**
     * Returns null until feature() has stored a holder.
     */
    public static Holder<PlacedFeature> placedFeature() {
        return PLACED_FEATURE;
    }
    
    public static final Set<ResourceLocation> GENERATE_BIOMES = Set.of(new ResourceLocation("truedarkness:swamd_wasteland"));

	private final Set<ResourceKey<Level>> generate_dimensions;
	
	public DustBlockFeature() {
        super(OreConfiguration.f_67837_);
        
		// Builds the key for the dimension "truedarkness:yteria"; no other dimension passes the
		// check below.
		generate_dimensions = Set.of(ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation("truedarkness:yteria")));
	}

	@Override
	public boolean m_142674_(FeaturePlaceContext<OreConfiguration> context) {
		// Its level's dimension key is what the check below compares.
		WorldGenLevel world = context.m_159774_();
		
		// check if dimension can generate
		if(!generate_dimensions.contains(world.m_6018_().m_46472_())) {
			// Attempts outside that dimension stop here and return false.
			return false;
		}

		// do default
		return super.m_142674_(context);
	}

	
    /**
     * Lets a DUST_BLOCK vein overwrite only SWAMP_STONE. Because the codec is a unit codec that
     * always returns INSTANCE, the lazily built list is the only state, and it is rebuilt on
     * demand.
     */
    @Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
    private static class DustBlockFeatureRuleTest extends RuleTest {
        static final DustBlockFeatureRuleTest INSTANCE = new DustBlockFeatureRuleTest();
        private static final Codec<DustBlockFeatureRuleTest> CODEC = Codec.unit(() -> {
            return DustBlockFeatureRuleTest.INSTANCE;
        });
        private static final RuleTestType<DustBlockFeatureRuleTest> CUSTOM_MATCH = () -> {
            return DustBlockFeatureRuleTest.CODEC;
        };

        @SubscribeEvent
        public static void init(FMLCommonSetupEvent event) {
            // Registers CUSTOM_MATCH at common setup under "truedarkness:dust_block_match";
            // m_7319_ hands back the same object.
            Registry.m_122965_(Registry.f_122861_, new ResourceLocation("truedarkness:dust_block_match"), CUSTOM_MATCH);
        }

        private List<Block> base_blocks = null;
        
        public boolean m_7715_(BlockState blockAt, Random random) {
        	// Deferred to the first test so that the SWAMP_STONE registry handle is not read while
        	// INSTANCE is being created.
        	if(base_blocks == null) {
        		base_blocks = List.of(TruedarknessModBlocks.SWAMP_STONE.get());
        	}
            // Compares the block only. A SWAMP_STONE position becomes DUST_BLOCK whatever its
            // state, and any other block returns false and is left in place.
            return base_blocks.contains(blockAt.m_60734_());
        }

        protected RuleTestType<?> m_7319_() {
            return DustBlockFeatureRuleTest.CUSTOM_MATCH;
        }
    }
}
