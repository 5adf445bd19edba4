/*
 * Places rare, small sapphire ore veins inside swamp stone in the truedarkness:yteria level.
 * feature() constructs the feature, wraps it in a configured feature and that in a placed feature,
 * storing each in a static field; placedFeature() only reads the last of these, so it returns null
 * until feature() has run. Generation rejects every other level and otherwise relies wholly on
 * OreFeature, with the nested rule test accepting only SWAMP_STONE as replaceable.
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

public class YteriasSapphireOreFeature extends OreFeature {
	public static YteriasSapphireOreFeature FEATURE = null;
	public static Holder<ConfiguredFeature<OreConfiguration, ?>> CONFIGURED_FEATURE = null;
	public static Holder<PlacedFeature> PLACED_FEATURE = null;
	public static Feature<?> feature() {
		FEATURE = new YteriasSapphireOreFeature();
		CONFIGURED_FEATURE = FeatureUtils.m_206488_("truedarkness:yterias_sapphire_ore",
				FEATURE,
				new OreConfiguration(YteriasSapphireOreFeatureRuleTest.INSTANCE, TruedarknessModBlocks.YTERIAS_SAPPHIRE_ORE.get().m_49966_(), 4));
		// Two attempts per chunk, the fewest of the four features, with anchors at 0 and 64 passed
		// to a different HeightRangePlacement factory from the one the other three call.
		PLACED_FEATURE = PlacementUtils.m_206509_("truedarkness:yterias_sapphire_ore", CONFIGURED_FEATURE,
				List.of(CountPlacement.m_191628_(2), InSquarePlacement.m_191715_(),
						HeightRangePlacement.m_191692_(VerticalAnchor.m_158922_(0), VerticalAnchor.m_158922_(64)),
						BiomeFilter.m_191561_()));
		return FEATURE;
	}
		public static Holder<PlacedFeature> placedFeature() {
			return PLACED_FEATURE;
		}
		/**
		 * Unlike the other three features, no biome ids are listed; the field holds null.
		 */
		public static final Set<ResourceLocation> GENERATE_BIOMES = null;
	
	/**
	 * An instance field, so each constructed feature builds its own one-element set of level keys.
	 */
	private final Set<ResourceKey<Level>> generate_dimensions= Set.of(
		ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation("truedarkness:yteria"))
	);
	public YteriasSapphireOreFeature() {
		super(OreConfiguration.f_67837_);
	}
	@Override
	
	public boolean m_142674_(FeaturePlaceContext<OreConfiguration> context) {
		WorldGenLevel world = context.m_159774_();
		// The level key of the world behind the generation context is compared with the yteria
		// key; any mismatch returns false without placing ore.
		if(!generate_dimensions.contains(world.m_6018_().m_46472_()))
			return false;
		return (super.m_142674_(context));
	}
	
	@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
	private static class YteriasSapphireOreFeatureRuleTest extends RuleTest {
		static final YteriasSapphireOreFeatureRuleTest INSTANCE = new YteriasSapphireOreFeatureRuleTest();
		private static final Codec<YteriasSapphireOreFeatureRuleTest> CODEC = Codec.unit(() -> {
			return INSTANCE;
			});
			private static final RuleTestType<YteriasSapphireOreFeatureRuleTest> CUSTOM_MATCH = () -> {
				return CODEC;
			};
			@SubscribeEvent
			public static void init(FMLCommonSetupEvent event) {
				Registry.m_122965_(Registry.f_122861_, new ResourceLocation("truedarkness:yterias_sapphire_ore_match"), CUSTOM_MATCH);
			}
		
			private List<Block> base_blocks = null;
		
			@Override
			public boolean m_7715_(BlockState blockAt, Random random) {
				// Filled lazily, so SWAMP_STONE's registry object is resolved only on the first
				// block test, after INSTANCE was created at class load.
				if (base_blocks == null)
					base_blocks = List.of(TruedarknessModBlocks.SWAMP_STONE.get());
				return base_blocks.contains(blockAt.m_60734_());
			}
		
			@Override
			protected RuleTestType<?> m_7319_() {
				return CUSTOM_MATCH;
			}
	}
}
