/*
 * Places veins of the mod's gramite ore inside darknite, in one dimension only. feature() builds
 * the single feature, its ore configuration and its placed form, and stores them in static fields,
 * so it must run before placedFeature() is read. At placement the overridden method checks the
 * level's dimension key and defers to the OreFeature logic only on a match. The nested rule test,
 * registered during common setup, decides which existing blocks a vein may overwrite.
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

public class GramiteOreFeature extends OreFeature {
	/**
	 * These hold null until feature() assigns them; a second feature() call swaps in new
	 * instances.
	 */
	public static GramiteOreFeature FEATURE = null;
	public static Holder<ConfiguredFeature<OreConfiguration, ?>> CONFIGURED_FEATURE = null;
	public static Holder<PlacedFeature> PLACED_FEATURE = null;

	public static Feature<?> feature() {
		FEATURE = new GramiteOreFeature();
		// A vein size of 16 makes these the largest veins among these features, with the ore
		// block's default state placed.
		CONFIGURED_FEATURE = FeatureUtils.m_206488_("truedarkness:gramite_ore", FEATURE,
				new OreConfiguration(GramiteOreFeatureRuleTest.INSTANCE,
						TruedarknessModBlocks.GRAMITE_ORE.get().m_49966_(), 16));
		// Ten attempts per chunk, spread in the square at heights between -5 and 16, then kept
		// only if the biome filter passes.
		PLACED_FEATURE = PlacementUtils.m_206509_("truedarkness:gramite_ore", CONFIGURED_FEATURE,
				List.of(CountPlacement.m_191628_(10), InSquarePlacement.m_191715_(),
						HeightRangePlacement.m_191680_(VerticalAnchor.m_158922_(-5), VerticalAnchor.m_158922_(16)),
						BiomeFilter.m_191561_()));
		return FEATURE;
	}

	public static Holder<PlacedFeature> placedFeature() {
		return PLACED_FEATURE;
	}

	public static final Set<ResourceLocation> GENERATE_BIOMES = null;

	private final Set<ResourceKey<Level>> generate_dimensions = Set.of(Level.f_46428_);

	public GramiteOreFeature() {
		super(OreConfiguration.f_67837_);
	}

	@Override
	public boolean m_142674_(FeaturePlaceContext<OreConfiguration> context) {
		WorldGenLevel world = context.m_159774_();
		// Only generate in the allowed dimensions
		if (!generate_dimensions.contains(world.m_6018_().m_46472_()))
			return false;
		// Reached only for the dimension in generate_dimensions; every other level returns false
		// and places nothing.
		return super.m_142674_(context);
	}

	@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
	private static class GramiteOreFeatureRuleTest extends RuleTest {
		static final GramiteOreFeatureRuleTest INSTANCE = new GramiteOreFeatureRuleTest();
		private static final Codec<GramiteOreFeatureRuleTest> CODEC = Codec
				.unit(() -> GramiteOreFeatureRuleTest.INSTANCE);
		/**
		 * Unit codec: decoding always yields INSTANCE, so the rule test holds no configurable
		 * data.
		 */
		private static final RuleTestType<GramiteOreFeatureRuleTest> CUSTOM_MATCH = () -> CODEC;

		@SubscribeEvent
		public static void init(FMLCommonSetupEvent event) {
			// Subscribed on the mod bus, this registers the type as truedarkness:gramite_ore_match
			// during common setup.
			Registry.m_122965_(Registry.f_122861_, new ResourceLocation("truedarkness:gramite_ore_match"), CUSTOM_MATCH);
		}

		/**
		 * Built lazily on the first call so that DARKNITE.get() runs at generation time instead of
		 * when INSTANCE is created.
		 */
		private List<Block> base_blocks = null;

		public boolean m_7715_(BlockState blockAt, Random random) {
			if (base_blocks == null) {
				base_blocks = List.of(TruedarknessModBlocks.DARKNITE.get());
			}
			// Matching uses the block alone; for example, any state of darknite passes, and any
			// other block fails.
			return base_blocks.contains(blockAt.m_60734_());
		}

		protected RuleTestType<?> m_7319_() {
			return CUSTOM_MATCH;
		}
	}
}
