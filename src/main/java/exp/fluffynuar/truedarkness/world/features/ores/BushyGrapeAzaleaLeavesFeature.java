/*
 * Places small patches of the block state from BUSHY_GRAPE_AZALEA_LEAVES.get().m_49966_() by
 * running OreFeature's vein logic with a vein size of 2. The nested rule test lets a patch replace
 * only the two blocks in its list. feature() builds the feature, its configured form and its
 * placed form, and stores them in static fields, so it has to run before placedFeature() returns
 * anything useful. When the feature is placed, the dimension key is checked first and OreFeature
 * does the rest.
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

public class BushyGrapeAzaleaLeavesFeature extends OreFeature {
	/**
	 * These three fields are null until feature() assigns them, and a second call to feature()
	 * replaces all three.
	 */
	public static BushyGrapeAzaleaLeavesFeature FEATURE = null;
	public static Holder<ConfiguredFeature<OreConfiguration, ?>> CONFIGURED_FEATURE = null;
	public static Holder<PlacedFeature> PLACED_FEATURE = null;
	public static Feature<?> feature() {
		FEATURE = new BushyGrapeAzaleaLeavesFeature();
		// A vein size of 2 keeps each attempt to a couple of blocks, which is far smaller than the
		// 64 used by other features in this package.
		CONFIGURED_FEATURE = FeatureUtils.m_206488_("truedarkness:bushy_grape_azalea_leaves", FEATURE,
				new OreConfiguration(BushyGrapeAzaleaLeavesFeatureRuleTest.INSTANCE, TruedarknessModBlocks.BUSHY_GRAPE_AZALEA_LEAVES.get().m_49966_(), 2));
		// CountPlacement gives 50 attempts, each spread in x and z by InSquarePlacement.
		// HeightRangePlacement limits them to heights between the anchors 63 and 256, so nothing
		// is attempted below 63, and BiomeFilter removes positions in biomes that do not list this
		// feature.
		PLACED_FEATURE = PlacementUtils.m_206509_("truedarkness:bushy_grape_azalea_leaves", CONFIGURED_FEATURE, List.of(CountPlacement.m_191628_(50), InSquarePlacement.m_191715_(),
				HeightRangePlacement.m_191680_(VerticalAnchor.m_158922_(63), VerticalAnchor.m_158922_(256)), BiomeFilter.m_191561_()));
		return FEATURE;
	}
	/**
	 * Before feature() has run, this returns null.
	 */
	public static Holder<PlacedFeature> placedFeature() {
		return PLACED_FEATURE;
	}
	public static final Set<ResourceLocation> GENERATE_BIOMES = null;

	/**
	 * The only accepted dimension is the key Level.f_46428_, and it is compared by set membership
	 * in the placement method.
	 */
	private final Set<ResourceKey<Level>> generate_dimensions = Set.of(Level.f_46428_);

	public BushyGrapeAzaleaLeavesFeature() {
		super(OreConfiguration.f_67837_);
	}

	/**
	 * Any level whose key is missing from generate_dimensions makes this return false at once, so
	 * the rule test and vein code never run there.
	 */
	@Override
	public boolean m_142674_(FeaturePlaceContext<OreConfiguration> context) {
		WorldGenLevel world = context.m_159774_();
		if (!generate_dimensions.contains(world.m_6018_().m_46472_()))
			return false;
		return super.m_142674_(context);
	}

	@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
	private static class BushyGrapeAzaleaLeavesFeatureRuleTest extends RuleTest {
		static final BushyGrapeAzaleaLeavesFeatureRuleTest INSTANCE = new BushyGrapeAzaleaLeavesFeatureRuleTest();
		/**
		 * Decoding any input with this codec gives back the shared INSTANCE, because the test has
		 * no fields to save.
		 */
		private static final Codec<BushyGrapeAzaleaLeavesFeatureRuleTest> CODEC = Codec.unit(() -> {
			return BushyGrapeAzaleaLeavesFeatureRuleTest.INSTANCE;
		});
		private static final RuleTestType<BushyGrapeAzaleaLeavesFeatureRuleTest> CUSTOM_MATCH = () -> {
			return CODEC;
		};

		/**
		 * This is called on the mod bus at common setup. It registers CUSTOM_MATCH as
		 * truedarkness:bushy_grape_azalea_leaves_match, and that registered type is the one
		 * m_7319_ hands back.
		 */
		@SubscribeEvent
		public static void init(FMLCommonSetupEvent event) {
			Registry.m_122965_(Registry.f_122861_, new ResourceLocation("truedarkness:bushy_grape_azalea_leaves_match"), CUSTOM_MATCH);
		}

		private List<Block> base_blocks = null;

		/**
		 * The two-entry list is created on the first call and reused afterwards. A block state
		 * passes when its Block equals either entry, so the state's properties play no part.
		 */
		@Override
		public boolean m_7715_(BlockState blockAt, Random random) {
			if (base_blocks == null)
				base_blocks = List.of(Blocks.f_152470_, Blocks.f_152471_);
			return base_blocks.contains(blockAt.m_60734_());
		}

		@Override
		protected RuleTestType<?> m_7319_() {
			return CUSTOM_MATCH;
		}
	}
}
