/*
 * Places small clusters of the mod's fireflies oak log by replacing one vanilla block, limited to
 * one dimension. feature() must run first: it creates the FEATURE instance, pairs it with an
 * OreConfiguration that targets the nested rule test, wraps that in placement modifiers, and
 * stores all three in static fields that placedFeature() later returns. A placement attempt is
 * refused before any block work when the level's dimension key is not in generate_dimensions. The
 * nested rule test registers its own type during common setup and matches blocks by type alone.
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

public class FirefliesOakLogFeature extends OreFeature {
	/**
	 * All three statics stay null until feature() runs, so placedFeature() returns null before
	 * then; calling feature() again replaces all three with new objects.
	 */
	public static FirefliesOakLogFeature FEATURE = null;
	public static Holder<ConfiguredFeature<OreConfiguration, ?>> CONFIGURED_FEATURE = null;
	public static Holder<PlacedFeature> PLACED_FEATURE = null;

	public static Feature<?> feature() {
		FEATURE = new FirefliesOakLogFeature();
		// OreConfiguration gets the rule test as target, the log's default state as the block to
		// place, and 2 as the vein size.
		CONFIGURED_FEATURE = FeatureUtils.m_206488_("truedarkness:fireflies_oak_log", FEATURE,
				new OreConfiguration(FirefliesOakLogFeatureRuleTest.INSTANCE,
						TruedarknessModBlocks.FIREFLIES_OAK_LOG.get().m_49966_(), 2));
		// Each chunk gets 64 attempts spread within its square, each at a height from 33 to 256,
		// kept only if the biome filter accepts the spot.
		PLACED_FEATURE = PlacementUtils.m_206509_("truedarkness:fireflies_oak_log", CONFIGURED_FEATURE,
				List.of(CountPlacement.m_191628_(64), InSquarePlacement.m_191715_(),
						HeightRangePlacement.m_191680_(VerticalAnchor.m_158922_(33), VerticalAnchor.m_158922_(256)),
						BiomeFilter.m_191561_()));
		return FEATURE;
	}

	public static Holder<PlacedFeature> placedFeature() {
		return PLACED_FEATURE;
	}

	/**
	 * These ids carry no namespace, so ResourceLocation resolves them in the default minecraft
	 * namespace.
	 */
	public static final Set<ResourceLocation> GENERATE_BIOMES = Set.of(
		new ResourceLocation("dark_forest"),
		new ResourceLocation("plains")
	);

	private final Set<ResourceKey<Level>> generate_dimensions = Set.of(Level.f_46428_);

	public FirefliesOakLogFeature() {
		super(OreConfiguration.f_67837_);
	}

	@Override
	public boolean m_142674_(FeaturePlaceContext<OreConfiguration> context) {
		WorldGenLevel world = context.m_159774_();
		// Only generate in the allowed dimensions
		if (!generate_dimensions.contains(world.m_6018_().m_46472_()))
			return false;
		// The OreFeature logic runs, with the context's configuration, only once the dimension
		// check has passed.
		return super.m_142674_(context);
	}

	@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
	private static class FirefliesOakLogFeatureRuleTest extends RuleTest {
		static final FirefliesOakLogFeatureRuleTest INSTANCE = new FirefliesOakLogFeatureRuleTest();
		private static final Codec<FirefliesOakLogFeatureRuleTest> CODEC = Codec
				.unit(() -> FirefliesOakLogFeatureRuleTest.INSTANCE);
		/**
		 * The type only supplies CODEC; as a unit codec it always decodes to INSTANCE and stores
		 * no fields.
		 */
		private static final RuleTestType<FirefliesOakLogFeatureRuleTest> CUSTOM_MATCH = () -> CODEC;

		@SubscribeEvent
		public static void init(FMLCommonSetupEvent event) {
			// Runs once on the mod event bus at common setup, registering the type under
			// truedarkness:fireflies_oak_log_match.
			Registry.m_122965_(Registry.f_122861_, new ResourceLocation("truedarkness:fireflies_oak_log_match"),
					CUSTOM_MATCH);
		}

		/**
		 * Left null at construction and filled by the first test, so the block lookup waits until
		 * generation first asks.
		 */
		private List<Block> base_blocks = null;

		public boolean m_7715_(BlockState blockAt, Random random) {
			if(base_blocks==null)
				base_blocks = List.of(Blocks.f_49999_);
			// Only the block is compared, not its properties, so every state of the listed block
			// is replaced.
			return base_blocks.contains(blockAt.m_60734_());
		}

		protected RuleTestType<?> m_7319_() {
			return CUSTOM_MATCH;
		}
	}
}
