/*
 * Places veins of lapis lazuli swamp ore inside the mod's swamp stone, only in the
 * truedarkness:yteria dimension. feature() must be called first: it creates the feature,
 * configures it with the nested rule test and a vein size, wraps it with placement modifiers, and
 * keeps all three in static fields read back by placedFeature(). Each placement attempt checks the
 * level's dimension key against generate_dimensions and runs the OreFeature logic only on a match.
 * During common setup the nested rule test registers the type that its codec belongs to.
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

public class LapisLazuliSwampOreFeature extends OreFeature {
	/**
	 * Null until feature() runs; placedFeature() simply returns whatever PLACED_FEATURE holds at
	 * that moment.
	 */
	public static LapisLazuliSwampOreFeature FEATURE = null;
	public static Holder<ConfiguredFeature<OreConfiguration, ?>> CONFIGURED_FEATURE = null;
	public static Holder<PlacedFeature> PLACED_FEATURE = null;

	public static Feature<?> feature() {
		FEATURE = new LapisLazuliSwampOreFeature();
		// Vein size 5, placing the ore block's default state wherever the rule test accepts.
		CONFIGURED_FEATURE = FeatureUtils.m_206488_("truedarkness:lapis_lazuli_swamp_ore", FEATURE, new OreConfiguration(
				LapisLazuliSwampOreFeatureRuleTest.INSTANCE, TruedarknessModBlocks.LAPIS_LAZULI_SWAMP_ORE.get().m_49966_(), 5));
		// Six attempts per chunk, spread in the square with heights bounded by 0 and 30, built
		// with a different HeightRangePlacement factory from the other ore features here, then
		// biome-filtered.
		PLACED_FEATURE = PlacementUtils.m_206509_("truedarkness:lapis_lazuli_swamp_ore", CONFIGURED_FEATURE,
				List.of(CountPlacement.m_191628_(6), InSquarePlacement.m_191715_(),
						HeightRangePlacement.m_191692_(VerticalAnchor.m_158922_(0), VerticalAnchor.m_158922_(30)),
						BiomeFilter.m_191561_()));
		return FEATURE;
	}

	public static Holder<PlacedFeature> placedFeature() {
		return PLACED_FEATURE;
	}

	/**
	 * This id names its namespace, so it points at a truedarkness biome and not a
	 * default-namespace one.
	 */
	public static final Set<ResourceLocation> GENERATE_BIOMES = Set.of(
		new ResourceLocation("truedarkness:swamps")
	);
 
	/**
	 * The key is built from the id truedarkness:yteria, so the check below only matches a level
	 * registered under that exact id.
	 */
	private final Set<ResourceKey<Level>> generate_dimensions = Set.of(
		ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation("truedarkness:yteria"))
	);

	public LapisLazuliSwampOreFeature() {
		super(OreConfiguration.f_67837_);
	}

	@Override
	public boolean m_142674_(FeaturePlaceContext<OreConfiguration> context) {
		WorldGenLevel world = context.m_159774_();
		// Only generate in the allowed dimensions
		if (!generate_dimensions.contains(world.m_6018_().m_46472_()))
			return false;
		// Other dimensions return false before OreFeature is ever reached.
		return super.m_142674_(context);
	}

	@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
	private static class LapisLazuliSwampOreFeatureRuleTest extends RuleTest {
		static final LapisLazuliSwampOreFeatureRuleTest INSTANCE = new LapisLazuliSwampOreFeatureRuleTest();
		/**
		 * The unit codec always decodes to INSTANCE; the RuleTestType below only exposes this
		 * codec.
		 */
		private static final Codec<LapisLazuliSwampOreFeatureRuleTest> CODEC = Codec.unit(() -> LapisLazuliSwampOreFeatureRuleTest.INSTANCE);
		private static final RuleTestType<LapisLazuliSwampOreFeatureRuleTest> CUSTOM_MATCH = () -> CODEC;

		@SubscribeEvent
		public static void init(FMLCommonSetupEvent event) {
			// Subscribed on the mod bus and called at common setup, this registers the type as
			// truedarkness:lapis_lazuli_swamp_ore_match.
			Registry.m_122965_(Registry.f_122861_, new ResourceLocation("truedarkness:lapis_lazuli_swamp_ore_match"), CUSTOM_MATCH);
		}

		/**
		 * Built on the first test and reused afterwards, so SWAMP_STONE.get() is only called once
		 * generation first asks.
		 */
		private List<Block> base_blocks = null;

		public boolean m_7715_(BlockState blockAt, Random random) {
			if(base_blocks==null) 
				base_blocks = List.of(
					TruedarknessModBlocks.SWAMP_STONE.get() 
				);
			// Only the block type counts: any state of swamp stone is replaced, and every other
			// block is left as it is.
			return base_blocks.contains(blockAt.m_60734_());
		}

		protected RuleTestType<?> m_7319_() {
			return CUSTOM_MATCH;
		}
	}
}
