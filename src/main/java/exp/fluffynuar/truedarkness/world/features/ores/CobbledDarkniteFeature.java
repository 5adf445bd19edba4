/*
 * Produces veins of the block state from COBBLED_DARKNITE.get().m_49966_(), 27 blocks in size, by
 * way of OreFeature. The nested rule test lets a vein overwrite DARKNITE blocks and nothing else.
 * feature() has to run first: it builds the feature plus its configured and placed forms and parks
 * them in static fields for placedFeature(). Each placement attempt checks the dimension key
 * before OreFeature carves the vein and asks the rule test about every block.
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

public class CobbledDarkniteFeature extends OreFeature {
	/**
	 * These fields hold nothing until feature() runs, and every call to feature() reassigns them.
	 */
	public static CobbledDarkniteFeature FEATURE = null;
	public static Holder<ConfiguredFeature<OreConfiguration, ?>> CONFIGURED_FEATURE = null;
	public static Holder<PlacedFeature> PLACED_FEATURE = null;
	public static Feature<?> feature() {
		FEATURE = new CobbledDarkniteFeature();
		// The configuration is registered as truedarkness:cobbled_darknite, with the rule test's
		// INSTANCE as the target and 27 as the vein size.
		CONFIGURED_FEATURE = FeatureUtils.m_206488_("truedarkness:cobbled_darknite", FEATURE,
				new OreConfiguration(CobbledDarkniteFeatureRuleTest.INSTANCE, TruedarknessModBlocks.COBBLED_DARKNITE.get().m_49966_(), 27));
		// There are 64 attempts from CountPlacement, each moved in x and z by InSquarePlacement,
		// with heights drawn between the anchors -64 and 30. The lower anchor is negative, so this
		// range reaches below zero. BiomeFilter then keeps only biomes that list the feature.
		PLACED_FEATURE = PlacementUtils.m_206509_("truedarkness:cobbled_darknite", CONFIGURED_FEATURE, List.of(CountPlacement.m_191628_(64), InSquarePlacement.m_191715_(),
				HeightRangePlacement.m_191680_(VerticalAnchor.m_158922_(-64), VerticalAnchor.m_158922_(30)), BiomeFilter.m_191561_()));
		return FEATURE;
	}
	/**
	 * This gives null until feature() has filled PLACED_FEATURE.
	 */
	public static Holder<PlacedFeature> placedFeature() {
		return PLACED_FEATURE;
	}
	public static final Set<ResourceLocation> GENERATE_BIOMES = null;

	/**
	 * The single accepted key is Level.f_46428_, and no other dimension passes the check below.
	 */
	private final Set<ResourceKey<Level>> generate_dimensions = Set.of(Level.f_46428_);

	public CobbledDarkniteFeature() {
		super(OreConfiguration.f_67837_);
	}

	/**
	 * The dimension test comes first, so the method returns false elsewhere before OreFeature does
	 * any work.
	 */
	@Override
	public boolean m_142674_(FeaturePlaceContext<OreConfiguration> context) {
		WorldGenLevel world = context.m_159774_();
		if (!generate_dimensions.contains(world.m_6018_().m_46472_()))
			return false;
		return super.m_142674_(context);
	}

	@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
	private static class CobbledDarkniteFeatureRuleTest extends RuleTest {
		static final CobbledDarkniteFeatureRuleTest INSTANCE = new CobbledDarkniteFeatureRuleTest();
		/**
		 * The codec is a unit codec that hands back INSTANCE on every decode.
		 */
		private static final Codec<CobbledDarkniteFeatureRuleTest> CODEC = Codec.unit(() -> {
			return CobbledDarkniteFeatureRuleTest.INSTANCE;
		});
		private static final RuleTestType<CobbledDarkniteFeatureRuleTest> CUSTOM_MATCH = () -> {
			return CODEC;
		};

		/**
		 * During common setup on the mod bus, this registers CUSTOM_MATCH under
		 * truedarkness:cobbled_darknite_match in Registry.f_122861_, and m_7319_ returns that same
		 * type.
		 */
		@SubscribeEvent
		public static void init(FMLCommonSetupEvent event) {
			Registry.m_122965_(Registry.f_122861_, new ResourceLocation("truedarkness:cobbled_darknite_match"), CUSTOM_MATCH);
		}

		/**
		 * The list stays null until the first test, so DARKNITE.get() runs at that first call
		 * rather than when INSTANCE is created during class initialization.
		 */
		private List<Block> base_blocks = null;

		/**
		 * A state matches only when its Block, read through m_60734_(), is the DARKNITE block.
		 * Block properties are not compared.
		 */
		@Override
		public boolean m_7715_(BlockState blockAt, Random random) {
			if (base_blocks == null)
				base_blocks = List.of(TruedarknessModBlocks.DARKNITE.get());
			return base_blocks.contains(blockAt.m_60734_());
		}

		@Override
		protected RuleTestType<?> m_7319_() {
			return CUSTOM_MATCH;
		}
	}
}
