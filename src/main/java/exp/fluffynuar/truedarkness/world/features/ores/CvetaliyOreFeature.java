/*
 * Places small cvetaliy ore veins into swamp stone, but only in the truedarkness:yteria dimension
 * and only where an extra procedure allows it. feature() builds the OreFeature instance and wraps
 * it in a configured feature with vein size 3 and the nested rule test. It then wraps that in a
 * placed feature that is repeated 64 times per chunk, spread over the chunk square between heights
 * 0 and 128, and filtered by biome. For each attempt the code checks the dimension first, then
 * runs the procedure on the origin, and only then does ordinary ore placement. The rule test type
 * is registered during common setup by the nested subscriber.
 */
package exp.fluffynuar.truedarkness.world.features.ores;

import com.mojang.serialization.Codec;

import exp.fluffynuar.truedarkness.init.TruedarknessModBlocks;
import exp.fluffynuar.truedarkness.procedures.CvetaliyOreDopolnitielnoieUsloviieGienieratsiiProcedure;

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

public class CvetaliyOreFeature extends OreFeature {
	public static CvetaliyOreFeature FEATURE = null;
	public static Holder<ConfiguredFeature<OreConfiguration, ?>> CONFIGURED_FEATURE = null;
	public static Holder<PlacedFeature> PLACED_FEATURE = null;

	/**
	 * Must run before placedFeature() can return anything but null. Each call creates a new
	 * instance, calls the registration helpers again under the same name, and overwrites all three
	 * static fields.
	 */
	public static Feature<?> feature() {
		FEATURE= new CvetaliyOreFeature();
		CONFIGURED_FEATURE = FeatureUtils.m_206488_("truedarkness:cvetaliy_ore", FEATURE, new OreConfiguration(CvetaliyOreFeatureRuleTest.INSTANCE, TruedarknessModBlocks.CVETALIY_ORE.get().m_49966_(), 3));
		PLACED_FEATURE = PlacementUtils.m_206509_("truedarkness:cvetaliy_ore", CONFIGURED_FEATURE, List.of(CountPlacement.m_191628_(64), InSquarePlacement.m_191715_(), HeightRangePlacement.m_191680_(VerticalAnchor.m_158922_(0), VerticalAnchor.m_158922_(128))
				, BiomeFilter.m_191561_()));
		return FEATURE;
	}
	/**
	 * Returns whatever feature() last stored, or null if feature() has not run yet.
	 */
	public static Holder<PlacedFeature> placedFeature() {
		return PLACED_FEATURE;
	}

	/**
	 * Hands OreFeature the OreConfiguration codec field, so this feature's configuration is
	 * encoded the same way as a vanilla ore's.
	 */
	public CvetaliyOreFeature() {
		super(OreConfiguration.f_67837_);
	}

	public static final Set<ResourceLocation> GENERATE_BIOMES = Set.of(new ResourceLocation("truedarkness:swamps"),
			new ResourceLocation("truedarkness:mine"), new ResourceLocation("truedarkness:waterfall"));

	/**
	 * The one dimension key where placement may go ahead, built from the dimension registry key
	 * and the yteria id for each instance.
	 */
	private final Set<ResourceKey<Level>> generate_dimensions = Set.of(ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation("truedarkness:yteria")));


	/**
	 * Returns false and places nothing when the level is outside the allowed dimension or the
	 * procedure rejects the origin. Otherwise it returns whatever OreFeature's placement reports.
	 * Example: an origin at 10, 40, -5 in yteria reaches the procedure as exactly those three
	 * ints.
	 */
	@Override
	public boolean m_142674_(FeaturePlaceContext<OreConfiguration> context) {
		WorldGenLevel world = context.m_159774_();
		if (!this.generate_dimensions.contains(world.m_6018_().m_46472_()))
			return false;
		int x = context.m_159777_().m_123341_();
		int y = context.m_159777_().m_123342_();
		int z = context.m_159777_().m_123343_();
		{
			// The procedure sees only the integer origin, before any vein shape is worked out, so
			// a rejection discards the whole vein rather than single blocks.
			if (!CvetaliyOreDopolnitielnoieUsloviieGienieratsiiProcedure.execute(world, x, y, z))
				return false;
		}
		return super.m_142674_(context);
	}

	@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
	private static class CvetaliyOreFeatureRuleTest extends RuleTest {
		static final CvetaliyOreFeatureRuleTest INSTANCE = new CvetaliyOreFeatureRuleTest();
		/**
		 * Codec.unit always yields INSTANCE, so the rule carries no fields when it is encoded or
		 * decoded.
		 */
		private static final Codec<CvetaliyOreFeatureRuleTest> CODEC = Codec.unit(() -> INSTANCE);
		private static final RuleTestType<CvetaliyOreFeatureRuleTest> CUSTOM_MATCH =
				() -> CODEC;

		/**
		 * Runs on the mod event bus during common setup and registers CUSTOM_MATCH under the
		 * cvetaliy_ore_match id, so the type returned by m_7319_ is a registered one.
		 */
		@SubscribeEvent
		public static void init(FMLCommonSetupEvent event) {
			Registry.m_122965_(Registry.f_122861_, new ResourceLocation("truedarkness:cvetaliy_ore_match"), CUSTOM_MATCH);
		}

		private List<Block> base_blocks = null;

		/**
		 * Fills the block list on the first call, so the mod's swamp stone is fetched only when
		 * generation first asks. It then tests the state's block by list membership and never uses
		 * the random source.
		 */
		public boolean m_7715_(BlockState blockAt, Random random) {
			if (this.base_blocks == null)
				this.base_blocks = List.of(
			TruedarknessModBlocks.SWAMP_STONE.get()
						);
			return this.base_blocks.contains(blockAt.m_60734_());
		}

		protected RuleTestType<?> m_7319_() {
			return CUSTOM_MATCH;
		}

	}
}
