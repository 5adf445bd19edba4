/*
 * Generates veins of the block state from BLACKSMITE_FORGE.get().m_49966_() by reusing
 * OreFeature's vein logic with a vein size of 64, and a nested rule test decides which existing
 * blocks a vein may replace. feature() must run before anything else: it creates the feature,
 * wraps it in a configured feature and a placed feature, and stores all three in static fields
 * that placedFeature() later returns. At generation time the overridden placement method first
 * checks the level's dimension key. It then defers to OreFeature, which consults the rule test for
 * the blocks in the vein.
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

public class BlacksmiteForgeFeature extends OreFeature {
	/**
	 * These three fields stay null until feature() runs, and each later call to feature()
	 * overwrites all of them.
	 */
	public static BlacksmiteForgeFeature FEATURE = null;
	public static Holder<ConfiguredFeature<OreConfiguration, ?>> CONFIGURED_FEATURE = null;
	public static Holder<PlacedFeature> PLACED_FEATURE = null;
	public static Feature<?> feature() {
		FEATURE = new BlacksmiteForgeFeature();
		// The configuration uses the nested rule test's INSTANCE as the replace target and 64 as
		// the vein size, and is registered under truedarkness:blacksmite_forge.
		CONFIGURED_FEATURE = FeatureUtils.m_206488_("truedarkness:blacksmite_forge", FEATURE,
				new OreConfiguration(BlacksmiteForgeFeatureRuleTest.INSTANCE, TruedarknessModBlocks.BLACKSMITE_FORGE.get().m_49966_(), 64));
		// The placement steps apply in list order: CountPlacement repeats the attempt 64 times,
		// InSquarePlacement spreads each attempt in x and z, HeightRangePlacement picks a height
		// between the anchors 0 and 256, and BiomeFilter drops positions whose biome does not
		// carry this feature.
		PLACED_FEATURE = PlacementUtils.m_206509_("truedarkness:blacksmite_forge", CONFIGURED_FEATURE, List.of(CountPlacement.m_191628_(64), InSquarePlacement.m_191715_(),
				HeightRangePlacement.m_191680_(VerticalAnchor.m_158922_(0), VerticalAnchor.m_158922_(256)), BiomeFilter.m_191561_()));
		return FEATURE;
	}
	/**
	 * This returns null if feature() has not run yet, so callers must invoke feature() first.
	 */
	public static Holder<PlacedFeature> placedFeature() {
		return PLACED_FEATURE;
	}
	public static final Set<ResourceLocation> GENERATE_BIOMES = null;

	/**
	 * The placement check below accepts only this single key, which is built from
	 * Registry.f_122819_ and the location truedarkness:yteria.
	 */
	private final Set<ResourceKey<Level>> generate_dimensions = Set.of(ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation("truedarkness:yteria")));

	public BlacksmiteForgeFeature() {
		super(OreConfiguration.f_67837_);
	}

	/**
	 * This rejects placement before any ore work begins. A level whose key is not in
	 * generate_dimensions makes the method return false without ever reaching OreFeature.
	 */
	@Override
	public boolean m_142674_(FeaturePlaceContext<OreConfiguration> context) {
		WorldGenLevel world = context.m_159774_();
		if (!generate_dimensions.contains(world.m_6018_().m_46472_()))
			return false;
		return super.m_142674_(context);
	}

	@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
	private static class BlacksmiteForgeFeatureRuleTest extends RuleTest {
		static final BlacksmiteForgeFeatureRuleTest INSTANCE = new BlacksmiteForgeFeatureRuleTest();
		/**
		 * The codec is stateless: decoding yields INSTANCE whatever the input, so a serialized
		 * reference to this test restores the same singleton.
		 */
		private static final Codec<BlacksmiteForgeFeatureRuleTest> CODEC = Codec.unit(() -> {
			return BlacksmiteForgeFeatureRuleTest.INSTANCE;
		});
		private static final RuleTestType<BlacksmiteForgeFeatureRuleTest> CUSTOM_MATCH = () -> {
			return CODEC;
		};

		/**
		 * This runs on the mod event bus during common setup. It registers CUSTOM_MATCH under
		 * truedarkness:blacksmite_forge_match in Registry.f_122861_, and m_7319_ reports that same
		 * object as this test's type.
		 */
		@SubscribeEvent
		public static void init(FMLCommonSetupEvent event) {
			Registry.m_122965_(Registry.f_122861_, new ResourceLocation("truedarkness:blacksmite_forge_match"), CUSTOM_MATCH);
		}

		/**
		 * The list is built lazily on the first call to m_7715_ rather than when INSTANCE is
		 * constructed, so it is null until the first test.
		 */
		private List<Block> base_blocks = null;

		/**
		 * A candidate matches when its Block, taken through m_60734_(), is in base_blocks. Only
		 * the Block is compared, so state properties never affect the result, and this list has
		 * one entry.
		 */
		@Override
		public boolean m_7715_(BlockState blockAt, Random random) {
			if (base_blocks == null)
				base_blocks = List.of(Blocks.f_50085_);
			return base_blocks.contains(blockAt.m_60734_());
		}

		@Override
		protected RuleTestType<?> m_7319_() {
			return CUSTOM_MATCH;
		}
	}
}
