/*
 * Fills patches with darkness spruce planks over a vanilla block or the mod's mossy darkness
 * spruce planks, in the truedarkness:yteria dimension only. feature() constructs the OreFeature
 * and configures it with size 64 and the nested rule test. It then places it 64 times per chunk
 * across the chunk square at heights 32 to 111, with a biome filter. Each attempt passes the
 * dimension check before ordinary ore placement runs, with no further conditions. The rule test
 * type is registered on the mod bus during common setup.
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

public class DarknessSprucePlanksFeature extends OreFeature {
	public static DarknessSprucePlanksFeature FEATURE = null;
	public static Holder<ConfiguredFeature<OreConfiguration, ?>> CONFIGURED_FEATURE = null;
	public static Holder<PlacedFeature> PLACED_FEATURE = null;

	/**
	 * Replaces FEATURE, CONFIGURED_FEATURE and PLACED_FEATURE with newly built values each time it
	 * is called. Until it runs, placedFeature() yields null.
	 */
	public static Feature<?> feature() {
		FEATURE= new DarknessSprucePlanksFeature();
		CONFIGURED_FEATURE = FeatureUtils.m_206488_("truedarkness:darkness_spruce_planks", FEATURE, new OreConfiguration(DarknessSprucePlanksFeatureRuleTest.INSTANCE, TruedarknessModBlocks.DARKNESS_SPRUCE_PLANKS.get().m_49966_(), 64));
		PLACED_FEATURE = PlacementUtils.m_206509_("truedarkness:darkness_spruce_planks", CONFIGURED_FEATURE, List.of(CountPlacement.m_191628_(64), InSquarePlacement.m_191715_(), HeightRangePlacement.m_191680_(VerticalAnchor.m_158922_(32), VerticalAnchor.m_158922_(111))
				, BiomeFilter.m_191561_()));
		return FEATURE;
	}
	/**
	 * Returns the holder stored by feature(), or null before that.
	 */
	public static Holder<PlacedFeature> placedFeature() {
		return PLACED_FEATURE;
	}

	/**
	 * Passes OreFeature the OreConfiguration codec field.
	 */
	public DarknessSprucePlanksFeature() {
		super(OreConfiguration.f_67837_);
	}

	public static final Set<ResourceLocation> GENERATE_BIOMES = null;
	/**
	 * Only the yteria dimension key is allowed, created for each instance.
	 */
	private final Set<ResourceKey<Level>> generate_dimensions = Set.of(ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation("truedarkness:yteria")));

	/**
	 * Returns false without placing anything outside yteria. Inside it, returns the OreFeature
	 * result unchanged, so the vein shape and replacement follow the configuration and rule test.
	 */
	@Override
	public boolean m_142674_(FeaturePlaceContext<OreConfiguration> context) {
		WorldGenLevel world = context.m_159774_();
		if (!this.generate_dimensions.contains(world.m_6018_().m_46472_()))
			return false;
		return super.m_142674_(context);
	}

	@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
	private static class DarknessSprucePlanksFeatureRuleTest extends RuleTest {
		static final DarknessSprucePlanksFeatureRuleTest INSTANCE = new DarknessSprucePlanksFeatureRuleTest();
		/**
		 * A unit codec, so the rule serializes with no fields and always decodes to INSTANCE.
		 */
		private static final Codec<DarknessSprucePlanksFeatureRuleTest> CODEC = Codec.unit(() -> INSTANCE);
		private static final RuleTestType<DarknessSprucePlanksFeatureRuleTest> CUSTOM_MATCH =
				() -> CODEC;

		/**
		 * Registers CUSTOM_MATCH under darkness_spruce_planks_match when common setup fires on the
		 * mod bus.
		 */
		@SubscribeEvent
		public static void init(FMLCommonSetupEvent event) {
			Registry.m_122965_(Registry.f_122861_, new ResourceLocation("truedarkness:darkness_spruce_planks_match"), CUSTOM_MATCH);
		}

		private List<Block> base_blocks = null;

		/**
		 * Builds the list on the first call, so the mossy planks registry object is fetched only
		 * then. After that the cached list is checked against the state's block, and the random
		 * source is not used.
		 */
		public boolean m_7715_(BlockState blockAt, Random random) {
			if (this.base_blocks == null)
				this.base_blocks = List.of(
			Blocks.f_50745_, TruedarknessModBlocks.MOSSY_DARKNESS_SPRUCE_PLANKS.get()
				);
			return this.base_blocks.contains(blockAt.m_60734_());
		}

		protected RuleTestType<?> m_7319_() {
			return CUSTOM_MATCH;
		}

	}
}
