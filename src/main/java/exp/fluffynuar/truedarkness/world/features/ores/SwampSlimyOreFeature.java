/*
 * Generates SWAMP_SLIMY_ORE veins inside SWAMP_STONE, only in the truedarkness:yteria dimension.
 * Calling feature() creates the feature together with its configured and placed holders and saves
 * them in static fields; until then placedFeature() yields null. During generation m_142674_
 * rejects other dimensions and otherwise defers to OreFeature, which consults the nested rule test
 * for each block it might replace.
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

public class SwampSlimyOreFeature extends OreFeature {
	public static SwampSlimyOreFeature FEATURE = null;
	public static Holder<ConfiguredFeature<OreConfiguration, ?>> CONFIGURED_FEATURE = null;
	/**
	 * Set by feature(); a second call replaces it with a new holder.
	 */
	public static Holder<PlacedFeature> PLACED_FEATURE = null;

	public static Feature<?> feature() {
		FEATURE = new SwampSlimyOreFeature();
		// Veins of size 16 made of the SWAMP_SLIMY_ORE state. SWAMP_SLIMY_ORE.get() is evaluated
		// at this point, not at class load.
		CONFIGURED_FEATURE = FeatureUtils.m_206488_("truedarkness:swamp_slimy_ore",
				FEATURE, new OreConfiguration(SwampSlimyOreFeatureRuleTest.INSTANCE, TruedarknessModBlocks.SWAMP_SLIMY_ORE.get().m_49966_(), 16));
		// Ten attempts per chunk, handled in list order: spread across the square, given heights
		// drawn between anchors 0 and 64, then passed through the biome filter, so a chunk gets at
		// most ten veins.
		PLACED_FEATURE = PlacementUtils.m_206509_("truedarkness:swamp_slimy_ore",
				CONFIGURED_FEATURE, List.of(
						CountPlacement.m_191628_(10), InSquarePlacement.m_191715_(),

						HeightRangePlacement.m_191680_(VerticalAnchor.m_158922_(0), VerticalAnchor.m_158922_(64)), BiomeFilter.m_191561_()));
		return FEATURE;
	}

	public static Holder<PlacedFeature> placedFeature() {
		return PLACED_FEATURE;
	}
	public static final Set<ResourceLocation> GENERATE_BIOMES = Set.of(new ResourceLocation("truedarkness:swamps"));

	/**
	 * The single allowed level key; any other level makes placement return false.
	 */
	private final Set<ResourceKey<Level>> generate_dimensions = Set
			.of(ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation("truedarkness:yteria")));

	public SwampSlimyOreFeature() {
		super(OreConfiguration.f_67837_);
	}

	@Override
	public boolean m_142674_(FeaturePlaceContext<OreConfiguration> context) {
		WorldGenLevel world = context.m_159774_();
		if (!generate_dimensions.contains(world.m_6018_().m_46472_()))
			return false;
		// Reached only inside yteria, and the result is OreFeature's own.
		return super.m_142674_(context);
	}

	@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
	private static class SwampSlimyOreFeatureRuleTest extends RuleTest {
		/**
		 * The config and the codec both use this one instance.
		 */
		static final SwampSlimyOreFeatureRuleTest INSTANCE = new SwampSlimyOreFeatureRuleTest();
		private static final Codec<SwampSlimyOreFeatureRuleTest> CODEC = Codec.unit(() -> {
			return SwampSlimyOreFeatureRuleTest.INSTANCE;
		});
		private static final RuleTestType<SwampSlimyOreFeatureRuleTest> CUSTOM_MATCH = () -> CODEC;

		/**
		 * Registered on the mod bus at common setup under truedarkness:swamp_slimy_ore_match;
		 * m_7319_ returns this same type object.
		 */
		@SubscribeEvent
		public static void init(FMLCommonSetupEvent event) {
			Registry.m_122965_(Registry.f_122861_, new ResourceLocation("truedarkness:swamp_slimy_ore_match"),
					CUSTOM_MATCH);
		}

		/**
		 * Stays null until the first test, so SWAMP_STONE is looked up at that point rather than
		 * when INSTANCE is built.
		 */
		private List<Block> base_blocks = null;

		/**
		 * Matches by block alone, so any state of SWAMP_STONE counts and every other block is
		 * skipped.
		 */
		public boolean m_7715_(BlockState blockAt, Random random) {
			if (base_blocks == null) {
				base_blocks = List.of(TruedarknessModBlocks.SWAMP_STONE.get());
			}
			return base_blocks.contains(blockAt.m_60734_());
		}

		protected RuleTestType<?> m_7319_() {
			return CUSTOM_MATCH;
		}
	}
}
