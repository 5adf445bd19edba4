/*
 * Places veins of trap sand of missing inside sand of missing, restricted to the
 * truedarkness:yteria level and to origins an extra procedure accepts. feature() must run before
 * placedFeature(), since it is the only code that fills the three static holders: the feature
 * instance, the configured feature built around it, and the placed feature built around that. A
 * generation call passes the level check, then the procedure check on the origin's x, y and z, and
 * only then reaches OreFeature, which asks the nested rule test which blocks may be replaced.
 */
package exp.fluffynuar.truedarkness.world.features.ores;

import com.mojang.serialization.Codec;

import exp.fluffynuar.truedarkness.init.TruedarknessModBlocks;
import exp.fluffynuar.truedarkness.procedures.TrapSandOfMissingDopolnitielnoieUsloviieGienieratsiiProcedure;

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

public class TrapSandOfMissingFeature extends OreFeature {
	public static TrapSandOfMissingFeature FEATURE = null;
	public static Holder<ConfiguredFeature<OreConfiguration, ?>> CONFIGURED_FEATURE = null;
	public static Holder<PlacedFeature> PLACED_FEATURE = null;
	public static Feature<?> feature() {
		FEATURE = new TrapSandOfMissingFeature();
		CONFIGURED_FEATURE = FeatureUtils.m_206488_("truedarkness:trap_sand_of_missing",
				FEATURE,
				new OreConfiguration(TrapSandOfMissingFeatureRuleTest.INSTANCE, TruedarknessModBlocks.TRAP_SAND_OF_MISSING.get().m_49966_(), 6));
		// Sixteen attempts per chunk, with the upper height anchor built from 69 rather than the
		// 256 the two swamp features use.
		PLACED_FEATURE = PlacementUtils.m_206509_("truedarkness:trap_sand_of_missing", CONFIGURED_FEATURE,
				List.of(CountPlacement.m_191628_(16), InSquarePlacement.m_191715_(),
						HeightRangePlacement.m_191680_(VerticalAnchor.m_158922_(0), VerticalAnchor.m_158922_(69)),
						BiomeFilter.m_191561_()));
		return FEATURE;
	}
		public static Holder<PlacedFeature> placedFeature() {
			return PLACED_FEATURE;
		}
		public static final Set<ResourceLocation> GENERATE_BIOMES = Set.of(new ResourceLocation("truedarkness:swamd_wasteland"));
	
	private final Set<ResourceKey<Level>> generate_dimensions= Set.of(
		ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation("truedarkness:yteria"))
	);
	public TrapSandOfMissingFeature() {
		super(OreConfiguration.f_67837_);
	}
	@Override
	
	public boolean m_142674_(FeaturePlaceContext<OreConfiguration> context) {
		WorldGenLevel world = context.m_159774_();
		if(!generate_dimensions.contains(world.m_6018_().m_46472_()))
			return false;
		// Coordinates are read one axis at a time from the same origin position; an origin at
		// x=10, y=40, z=-3 reaches the procedure as (world, 10, 40, -3).
		int x = context.m_159777_().m_123341_();
		int y = context.m_159777_().m_123342_();
		int z = context.m_159777_().m_123343_();
		// A false from the procedure ends the call with false, so OreFeature never touches any
		// blocks for this attempt.
		if(!TrapSandOfMissingDopolnitielnoieUsloviieGienieratsiiProcedure.execute(world, x, y, z))
			return false;
		return (super.m_142674_(context));
	}
	
	@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
	private static class TrapSandOfMissingFeatureRuleTest extends RuleTest {
		static final TrapSandOfMissingFeatureRuleTest INSTANCE = new TrapSandOfMissingFeatureRuleTest();
		private static final Codec<TrapSandOfMissingFeatureRuleTest> CODEC = Codec.unit(() -> {
			return INSTANCE;
			});
			private static final RuleTestType<TrapSandOfMissingFeatureRuleTest> CUSTOM_MATCH = () -> {
				return CODEC;
			};
			@SubscribeEvent
			public static void init(FMLCommonSetupEvent event) {
				// The id truedarkness:trap_sand_of_missing_match is distinct from the ids of the
				// other three rule tests.
				Registry.m_122965_(Registry.f_122861_, new ResourceLocation("truedarkness:trap_sand_of_missing_match"), CUSTOM_MATCH);
			}
		
			/**
			 * Per-instance cache of the replaceable blocks; only INSTANCE is created here, so the
			 * list is built once.
			 */
			private List<Block> base_blocks = null;
		
			@Override
			public boolean m_7715_(BlockState blockAt, Random random) {
				if (base_blocks == null)
					base_blocks = List.of(TruedarknessModBlocks.SAND_OF_MISSING.get());
				return base_blocks.contains(blockAt.m_60734_());
			}
		
			@Override
			protected RuleTestType<?> m_7319_() {
				return CUSTOM_MATCH;
			}
	}
}
