/*
 * Generates large DARKNITE veins in the dimension named by Level.f_46428_, replacing any block
 * from a fixed list taken from Minecraft's Blocks class. feature() must be called before
 * placedFeature(): it creates the generator, builds the ore configuration around it, then builds
 * the placement chain around that configuration, and leaves each result in a static field. During
 * generation, m_142674_ rejects attempts in other dimensions and lets OreFeature handle the rest.
 * The nested rule test holds the list of replaceable blocks and is registered as a rule type at
 * common setup.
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

public class DarkniteFeature extends OreFeature {
    /**
     * Null before feature() runs; each later call swaps in a fresh generator and fresh holders.
     */
    public static DarkniteFeature FEATURE = null;
    public static Holder<ConfiguredFeature<OreConfiguration, ?>> CONFIGURED_FEATURE = null;
    public static Holder<PlacedFeature> PLACED_FEATURE = null;

    public static Feature<?> feature() {
        FEATURE = new DarkniteFeature();
        // Named "truedarkness:darknite"; replaces matching blocks with DARKNITE's default state in
        // veins of size 64.
        CONFIGURED_FEATURE = FeatureUtils.m_206488_("truedarkness:darknite", FEATURE,
                new OreConfiguration(DarkniteFeatureRuleTest.INSTANCE,
                        TruedarknessModBlocks.DARKNITE.get().m_49966_(), 64));
        // Built from CONFIGURED_FEATURE, so this order is required. Makes 64 tries, each spread
        // across the chunk square, keeps them between the anchors made from -5 and 16, and ends
        // with the biome filter.
        PLACED_FEATURE = PlacementUtils.m_206509_("truedarkness:darknite", CONFIGURED_FEATURE, List.of(CountPlacement.m_191628_(64), 
                InSquarePlacement.m_191715_(), 
                HeightRangePlacement.m_191680_(VerticalAnchor.m_158922_(-5), VerticalAnchor.m_158922_(16)), 
                BiomeFilter.m_191561_()));
        return FEATURE;
    }

    /**
     * Null if feature() has not run.
     */
    public static Holder<PlacedFeature> placedFeature() {
        return PLACED_FEATURE;
    }
    
    public static final Set<ResourceLocation> GENERATE_BIOMES = null;

	private final Set<ResourceKey<Level>> generate_dimensions;
	
	public DarkniteFeature() {
        super(OreConfiguration.f_67837_);
        
		// A single-entry set. Placement proceeds only when the level's dimension key equals
		// Level.f_46428_.
		generate_dimensions = Set.of(Level.f_46428_);
	}

	@Override
	public boolean m_142674_(FeaturePlaceContext<OreConfiguration> context) {
		// Gets the generation view so that its level's dimension key can be checked.
		WorldGenLevel world = context.m_159774_();
		
		// check if dimension can generate
		if(!generate_dimensions.contains(world.m_6018_().m_46472_())) {
			// A rejected dimension yields false and leaves the world unchanged.
			return false;
		}

		// do default
		return super.m_142674_(context);
	}

	
    /**
     * Decides which existing blocks a DARKNITE vein overwrites. The unit codec always yields
     * INSTANCE, and this class has no configurable state for it to lose.
     */
    @Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
    private static class DarkniteFeatureRuleTest extends RuleTest {
        static final DarkniteFeatureRuleTest INSTANCE = new DarkniteFeatureRuleTest();
        private static final Codec<DarkniteFeatureRuleTest> CODEC = Codec.unit(() -> {
            return DarkniteFeatureRuleTest.INSTANCE;
        });
        private static final RuleTestType<DarkniteFeatureRuleTest> CUSTOM_MATCH = () -> {
            return DarkniteFeatureRuleTest.CODEC;
        };

        @SubscribeEvent
        public static void init(FMLCommonSetupEvent event) {
            // Registers CUSTOM_MATCH during common setup under "truedarkness:darknite_match";
            // m_7319_ returns the same object so the configuration can be encoded by that name.
            Registry.m_122965_(Registry.f_122861_, new ResourceLocation("truedarkness:darknite_match"), CUSTOM_MATCH);
        }

        private List<Block> base_blocks = null;
        
        public boolean m_7715_(BlockState blockAt, Random random) {
        	// Built lazily on the first test, so the block constants are read when the rule is
        	// first used rather than when INSTANCE is created.
        	if(base_blocks == null) {
        		base_blocks = List.of(Blocks.f_50069_, Blocks.f_50122_, Blocks.f_50228_, Blocks.f_50334_, 
                		Blocks.f_152496_, Blocks.f_49997_, Blocks.f_49996_, Blocks.f_50173_, 
                		Blocks.f_50173_, Blocks.f_49995_, Blocks.f_50059_, Blocks.f_50089_, Blocks.f_50264_);
        	}
            // Matching uses a linear contains over the list and compares only the block, so every
            // state of a listed block qualifies.
            return base_blocks.contains(blockAt.m_60734_());
        }

        protected RuleTestType<?> m_7319_() {
            return DarkniteFeatureRuleTest.CUSTOM_MATCH;
        }
    }

}
