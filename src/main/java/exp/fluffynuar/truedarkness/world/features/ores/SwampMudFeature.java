/*
 * Generates veins of SWAMP_MUD in place of SWAMP_SAND, only in the truedarkness:yteria dimension.
 * The static feature() creates the feature and its configured and placed holders and keeps them in
 * static fields, so placedFeature() returns null until it has run. At generation time m_142674_
 * rejects other dimensions and otherwise lets OreFeature lay the vein, with the nested rule test
 * deciding which blocks can be replaced.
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

public class SwampMudFeature extends OreFeature {
	public static SwampMudFeature FEATURE = null;
	public static Holder<ConfiguredFeature<OreConfiguration, ?>> CONFIGURED_FEATURE = null;
	/**
	 * placedFeature() hands out this holder, and feature() reassigns it on every call.
	 */
	public static Holder<PlacedFeature> PLACED_FEATURE = null;

	public static Feature<?> feature() {
		FEATURE = new SwampMudFeature();
		// Veins of size 31 made of the state taken from SWAMP_MUD, which is fetched from its
		// registry object at the moment feature() runs. The rule test below limits them to
		// SWAMP_SAND.
		CONFIGURED_FEATURE = FeatureUtils.m_206488_("truedarkness:swamp_mud",
				FEATURE, new OreConfiguration(SwampMudFeatureRuleTest.INSTANCE, TruedarknessModBlocks.SWAMP_MUD.get().m_49966_(), 31));
		// Up to 20 attempts per chunk, spread in the square and given heights between anchors 0
		// and 64. The biome filter is applied last and discards attempts whose biome does not
		// qualify.
		PLACED_FEATURE = PlacementUtils.m_206509_("truedarkness:swamp_mud",
				CONFIGURED_FEATURE, List.of(
						CountPlacement.m_191628_(20), InSquarePlacement.m_191715_(),

						HeightRangePlacement.m_191680_(VerticalAnchor.m_158922_(0), VerticalAnchor.m_158922_(64)), BiomeFilter.m_191561_()));
		return FEATURE;
	}

	public static Holder<PlacedFeature> placedFeature() {
		return PLACED_FEATURE;
	}
	public static final Set<ResourceLocation> GENERATE_BIOMES = Set.of(new ResourceLocation("truedarkness:swamps"));

	/**
	 * Placement is allowed only in the level whose key matches truedarkness:yteria.
	 */
	private final Set<ResourceKey<Level>> generate_dimensions = Set
			.of(ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation("truedarkness:yteria")));

	public SwampMudFeature() {
		super(OreConfiguration.f_67837_);
	}

	@Override
	public boolean m_142674_(FeaturePlaceContext<OreConfiguration> context) {
		WorldGenLevel world = context.m_159774_();
		// Checked on every placement call; a false result means no blocks were set.
		if (!generate_dimensions.contains(world.m_6018_().m_46472_()))
			return false;
		return super.m_142674_(context);
	}

	@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
	private static class SwampMudFeatureRuleTest extends RuleTest {
		/**
		 * Shared by the configuration and the codec, so this one instance is used for both
		 * encoding and decoding.
		 */
		static final SwampMudFeatureRuleTest INSTANCE = new SwampMudFeatureRuleTest();
		private static final Codec<SwampMudFeatureRuleTest> CODEC = Codec.unit(() -> {
			return SwampMudFeatureRuleTest.INSTANCE;
		});
		private static final RuleTestType<SwampMudFeatureRuleTest> CUSTOM_MATCH = () -> CODEC;

		/**
		 * Runs at common setup on the mod bus and registers CUSTOM_MATCH as
		 * truedarkness:swamp_mud_match, so m_7319_ points to a registered type.
		 */
		@SubscribeEvent
		public static void init(FMLCommonSetupEvent event) {
			Registry.m_122965_(Registry.f_122861_, new ResourceLocation("truedarkness:swamp_mud_match"),
					CUSTOM_MATCH);
		}

		/**
		 * Built lazily, so the SWAMP_SAND lookup happens at the first test and not when INSTANCE
		 * is constructed.
		 */
		private List<Block> base_blocks = null;

		/**
		 * Compares only the block, so every state of SWAMP_SAND matches and other blocks are left
		 * as they are.
		 */
		public boolean m_7715_(BlockState blockAt, Random random) {
			if (base_blocks == null) {
				base_blocks = List.of(TruedarknessModBlocks.SWAMP_SAND.get());
			}
			return base_blocks.contains(blockAt.m_60734_());
		}

		protected RuleTestType<?> m_7319_() {
			return CUSTOM_MATCH;
		}
	}
}
