/*
 * Registers the mod's world-generation features and attaches their placed versions to biomes as
 * those biomes load. Each static field goes through register, which does two things. It records a
 * FeatureRegistration (generation stage, allowed biome names, placed-feature supplier) in a shared
 * list, and it queues the feature supplier on the deferred register. When a BiomeLoadingEvent
 * arrives, addFeaturesToBiomes walks that list and adds each matching placed feature to the
 * biome's generation settings at its stage. Only static field initializers fill the list. Invoking
 * the handler first initializes the class, so the list is complete before the handler reads it.
 */
package exp.fluffynuar.truedarkness.init;

import exp.fluffynuar.truedarkness.TruedarknessMod;
import exp.fluffynuar.truedarkness.world.features.ores.BlacksmiteForgeFeature;
import exp.fluffynuar.truedarkness.world.features.ores.BushyGrapeAzaleaLeavesFeature;
import exp.fluffynuar.truedarkness.world.features.ores.CobbledDarkniteFeature;
import exp.fluffynuar.truedarkness.world.features.ores.CorruptFeature;
import exp.fluffynuar.truedarkness.world.features.ores.CvetaliyOreFeature;
import exp.fluffynuar.truedarkness.world.features.ores.DarknessSpruceFenceFeature;
import exp.fluffynuar.truedarkness.world.features.ores.DarknessSpruceLogFeature;
import exp.fluffynuar.truedarkness.world.features.ores.DarknessSprucePlanksFeature;
import exp.fluffynuar.truedarkness.world.features.ores.DarknessSpruceWoodFeature;
import exp.fluffynuar.truedarkness.world.features.ores.DarkniteBricksFeature;
import exp.fluffynuar.truedarkness.world.features.ores.DarkniteFeature;
import exp.fluffynuar.truedarkness.world.features.ores.DustBlockFeature;
import exp.fluffynuar.truedarkness.world.features.ores.FirefliesOakLogFeature;
import exp.fluffynuar.truedarkness.world.features.ores.GramiteOreFeature;
import exp.fluffynuar.truedarkness.world.features.ores.GrapeAzaleaLeavesFeature;
import exp.fluffynuar.truedarkness.world.features.ores.LapisLazuliSwampOreFeature;
import exp.fluffynuar.truedarkness.world.features.ores.LightedVine2Feature;
import exp.fluffynuar.truedarkness.world.features.ores.LightedVineActiveFeature;
import exp.fluffynuar.truedarkness.world.features.ores.LightedVineFeature;
import exp.fluffynuar.truedarkness.world.features.ores.MossyDarknessSprucePlanksFeature;
import exp.fluffynuar.truedarkness.world.features.ores.SandOfMissingFeature;
import exp.fluffynuar.truedarkness.world.features.ores.SwampMudFeature;
import exp.fluffynuar.truedarkness.world.features.ores.SwampSeaweedFeature;
import exp.fluffynuar.truedarkness.world.features.ores.SwampSlimyOreFeature;
import exp.fluffynuar.truedarkness.world.features.ores.SwampSoilFeature;
import exp.fluffynuar.truedarkness.world.features.ores.SwampTerracotaFeature;
import exp.fluffynuar.truedarkness.world.features.ores.TrapSandOfMissingFeature;
import exp.fluffynuar.truedarkness.world.features.ores.YteriasSapphireOreFeature;
import exp.fluffynuar.truedarkness.world.features.plants.DriedSwampBushFeature;
import exp.fluffynuar.truedarkness.world.features.plants.EridiumClasterFeature;
import exp.fluffynuar.truedarkness.world.features.plants.LavenderFeature;
import exp.fluffynuar.truedarkness.world.features.plants.LightMushroomsDisableFeature;
import exp.fluffynuar.truedarkness.world.features.plants.LightMushroomsFeature;
import exp.fluffynuar.truedarkness.world.features.plants.SandOfMissingLayerFeature;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.function.Supplier;

import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * With no bus named, the annotation subscribes the static handlers to the Forge event bus, which
 * is the bus BiomeLoadingEvent is posted on.
 */
@Mod.EventBusSubscriber
public class TruedarknessModFeatures {
	/**
	 * Deferred register for Feature objects in the TruedarknessMod.MODID namespace; register
	 * queues each feature supplier here, and those suppliers run only when the feature registry
	 * event fires after this register is attached to the mod event bus.
	 */
	public static final DeferredRegister<Feature<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.FEATURES, TruedarknessMod.MODID);
	/**
	 * Must stay declared above every RegistryObject field. Static initializers run top to bottom
	 * and register adds to this list, so moving it below them would leave it null while they run
	 * and throw a NullPointerException. List order follows field order, which is also the order
	 * features are appended within a stage.
	 */
	private static final List<FeatureRegistration> FEATURE_REGISTRATIONS = new ArrayList<>();
	/**
	 * Each entry pairs a registry name with a feature supplier and a FeatureRegistration. That
	 * registration holds the stage, the GENERATE_BIOMES set of the feature's class and a method
	 * reference to its placedFeature. The set reference is captured now, at class initialization,
	 * while the feature is built later by the deferred register and the placed feature is fetched
	 * only when a biome loads.
	 */
	public static final RegistryObject<Feature<?>> DARKNITE = register("darknite", DarkniteFeature::feature,
			new FeatureRegistration(GenerationStep.Decoration.UNDERGROUND_ORES, DarkniteFeature.GENERATE_BIOMES, DarkniteFeature::placedFeature));
	public static final RegistryObject<Feature<?>> BLACKSMITE_FORGE = register("blacksmite_forge", BlacksmiteForgeFeature::feature,
			new FeatureRegistration(GenerationStep.Decoration.UNDERGROUND_ORES, BlacksmiteForgeFeature.GENERATE_BIOMES, BlacksmiteForgeFeature::placedFeature));
	public static final RegistryObject<Feature<?>> BUSHY_GRAPE_AZALEA_LEAVES = register("bushy_grape_azalea_leaves", BushyGrapeAzaleaLeavesFeature::feature,
			new FeatureRegistration(GenerationStep.Decoration.UNDERGROUND_ORES, BushyGrapeAzaleaLeavesFeature.GENERATE_BIOMES, BushyGrapeAzaleaLeavesFeature::placedFeature));
	public static final RegistryObject<Feature<?>> COBBLED_DARKNITE = register("cobbled_darknite", CobbledDarkniteFeature::feature,
			new FeatureRegistration(GenerationStep.Decoration.UNDERGROUND_ORES, CobbledDarkniteFeature.GENERATE_BIOMES, CobbledDarkniteFeature::placedFeature));
	public static final RegistryObject<Feature<?>> CORRUPT = register("corrupt", CorruptFeature::feature,
			new FeatureRegistration(GenerationStep.Decoration.UNDERGROUND_ORES, CorruptFeature.GENERATE_BIOMES, CorruptFeature::placedFeature));
	public static final RegistryObject<Feature<?>> CVETALIY_ORE = register("cvetaliy_ore", CvetaliyOreFeature::feature,
			new FeatureRegistration(GenerationStep.Decoration.UNDERGROUND_ORES, CvetaliyOreFeature.GENERATE_BIOMES, CvetaliyOreFeature::placedFeature));
	public static final RegistryObject<Feature<?>> DARKNESS_SPRUCE_FENCE = register("darkness_spruce_fence", DarknessSpruceFenceFeature::feature,
			new FeatureRegistration(GenerationStep.Decoration.UNDERGROUND_ORES, DarknessSpruceFenceFeature.GENERATE_BIOMES, DarknessSpruceFenceFeature::placedFeature));
	public static final RegistryObject<Feature<?>> DARKNESS_SPRUCE_LOG = register("darkness_spruce_log", DarknessSpruceLogFeature::feature,
			new FeatureRegistration(GenerationStep.Decoration.UNDERGROUND_ORES, DarknessSpruceLogFeature.GENERATE_BIOMES, DarknessSpruceLogFeature::placedFeature));
	public static final RegistryObject<Feature<?>> DARKNESS_SPRUCE_PLANKS = register("darkness_spruce_planks", DarknessSprucePlanksFeature::feature,
			new FeatureRegistration(GenerationStep.Decoration.UNDERGROUND_ORES, DarknessSprucePlanksFeature.GENERATE_BIOMES, DarknessSprucePlanksFeature::placedFeature));
	public static final RegistryObject<Feature<?>> DARKNESS_SPRUCE_WOOD = register("darkness_spruce_wood", DarknessSpruceWoodFeature::feature,
			new FeatureRegistration(GenerationStep.Decoration.UNDERGROUND_ORES, DarknessSpruceWoodFeature.GENERATE_BIOMES, DarknessSpruceWoodFeature::placedFeature));
	public static final RegistryObject<Feature<?>> DARKNITE_BRICKS = register("darknite_bricks", DarkniteBricksFeature::feature,
			new FeatureRegistration(GenerationStep.Decoration.UNDERGROUND_ORES, DarkniteBricksFeature.GENERATE_BIOMES, DarkniteBricksFeature::placedFeature));
	public static final RegistryObject<Feature<?>> DUST_BLOCK = register("dust_block", DustBlockFeature::feature,
			new FeatureRegistration(GenerationStep.Decoration.UNDERGROUND_ORES, DustBlockFeature.GENERATE_BIOMES, DustBlockFeature::placedFeature));
	public static final RegistryObject<Feature<?>> FIREFLIES_OAK_LOG = register("fireflies_oak_log", FirefliesOakLogFeature::feature,
			new FeatureRegistration(GenerationStep.Decoration.UNDERGROUND_ORES, FirefliesOakLogFeature.GENERATE_BIOMES, FirefliesOakLogFeature::placedFeature));
	public static final RegistryObject<Feature<?>> GRAMITE_ORE = register("gramite_ore", GramiteOreFeature::feature,
			new FeatureRegistration(GenerationStep.Decoration.UNDERGROUND_ORES, GramiteOreFeature.GENERATE_BIOMES, GramiteOreFeature::placedFeature));
	public static final RegistryObject<Feature<?>> GRAPE_AZALEA_LEAVES = register("grape_azalea_leaves", GrapeAzaleaLeavesFeature::feature,
			new FeatureRegistration(GenerationStep.Decoration.UNDERGROUND_ORES, GrapeAzaleaLeavesFeature.GENERATE_BIOMES, GrapeAzaleaLeavesFeature::placedFeature));
	public static final RegistryObject<Feature<?>> LAPIS_LAZULI_SWAMP_ORE = register("lapis_lazuli_swamp_ore", LapisLazuliSwampOreFeature::feature,
			new FeatureRegistration(GenerationStep.Decoration.UNDERGROUND_ORES, LapisLazuliSwampOreFeature.GENERATE_BIOMES, LapisLazuliSwampOreFeature::placedFeature));
	public static final RegistryObject<Feature<?>> LIGHTED_VINE = register("lighted_vine", LightedVineFeature::feature,
			new FeatureRegistration(GenerationStep.Decoration.UNDERGROUND_ORES, LightedVineFeature.GENERATE_BIOMES, LightedVineFeature::placedFeature));
	public static final RegistryObject<Feature<?>> LIGHTED_VINE_2 = register("lighted_vine_2", LightedVine2Feature::feature,
			new FeatureRegistration(GenerationStep.Decoration.UNDERGROUND_ORES, LightedVine2Feature.GENERATE_BIOMES, LightedVine2Feature::placedFeature));
	public static final RegistryObject<Feature<?>> LIGHTED_VINE_ACTIVE = register("lighted_vine_active", LightedVineActiveFeature::feature,
			new FeatureRegistration(GenerationStep.Decoration.UNDERGROUND_ORES, LightedVineActiveFeature.GENERATE_BIOMES, LightedVineActiveFeature::placedFeature));
	public static final RegistryObject<Feature<?>> MOSSY_DARKNESS_SPRUCE_PLANKS = register("mossy_darkness_spruce_planks", MossyDarknessSprucePlanksFeature::feature,
			new FeatureRegistration(GenerationStep.Decoration.UNDERGROUND_ORES, MossyDarknessSprucePlanksFeature.GENERATE_BIOMES, MossyDarknessSprucePlanksFeature::placedFeature));
	public static final RegistryObject<Feature<?>> SAND_OF_MISSING = register("sand_of_missing", SandOfMissingFeature::feature,
			new FeatureRegistration(GenerationStep.Decoration.UNDERGROUND_ORES, SandOfMissingFeature.GENERATE_BIOMES, SandOfMissingFeature::placedFeature));
	public static final RegistryObject<Feature<?>> SWAMP_MUD = register("swamp_mud", SwampMudFeature::feature,
			new FeatureRegistration(GenerationStep.Decoration.UNDERGROUND_ORES, SwampMudFeature.GENERATE_BIOMES, SwampMudFeature::placedFeature));
	public static final RegistryObject<Feature<?>> SWAMP_SEAWEED = register("swamp_seaweed", SwampSeaweedFeature::feature,
			new FeatureRegistration(GenerationStep.Decoration.UNDERGROUND_ORES, SwampSeaweedFeature.GENERATE_BIOMES, SwampSeaweedFeature::placedFeature));
	public static final RegistryObject<Feature<?>> SWAMP_SLIMY_ORE = register("swamp_slimy_ore", SwampSlimyOreFeature::feature,
			new FeatureRegistration(GenerationStep.Decoration.UNDERGROUND_ORES, SwampSlimyOreFeature.GENERATE_BIOMES, SwampSlimyOreFeature::placedFeature));
	public static final RegistryObject<Feature<?>> SWAMP_SOIL = register("swamp_soil", SwampSoilFeature::feature,
			new FeatureRegistration(GenerationStep.Decoration.UNDERGROUND_ORES, SwampSoilFeature.GENERATE_BIOMES, SwampSoilFeature::placedFeature));
	public static final RegistryObject<Feature<?>> SWAMP_TERRACOTA = register("swamp_terracota", SwampTerracotaFeature::feature,
			new FeatureRegistration(GenerationStep.Decoration.UNDERGROUND_ORES, SwampTerracotaFeature.GENERATE_BIOMES, SwampTerracotaFeature::placedFeature));
	public static final RegistryObject<Feature<?>> TRAP_SAND_OF_MISSING = register("trap_sand_of_missing", TrapSandOfMissingFeature::feature,
			new FeatureRegistration(GenerationStep.Decoration.UNDERGROUND_ORES, TrapSandOfMissingFeature.GENERATE_BIOMES, TrapSandOfMissingFeature::placedFeature));
	/**
	 * Every entry from DARKNITE down to this one uses the UNDERGROUND_ORES stage, whatever kind of
	 * block the feature places.
	 */
	public static final RegistryObject<Feature<?>> YTERIAS_SAPPHIRE_ORE = register("yterias_sapphire_ore", YteriasSapphireOreFeature::feature,
			new FeatureRegistration(GenerationStep.Decoration.UNDERGROUND_ORES, YteriasSapphireOreFeature.GENERATE_BIOMES, YteriasSapphireOreFeature::placedFeature));
	/**
	 * The six entries from here to the end use VEGETAL_DECORATION, so their placed features go
	 * into a different per-stage list of the biome's generation settings than the entries above.
	 */
	public static final RegistryObject<Feature<?>> DRIED_SWAMP_BUSH = register("dried_swamp_bush", DriedSwampBushFeature::feature,
			new FeatureRegistration(GenerationStep.Decoration.VEGETAL_DECORATION, DriedSwampBushFeature.GENERATE_BIOMES, DriedSwampBushFeature::placedFeature));
	public static final RegistryObject<Feature<?>> ERIDIUM_CLASTER = register("eridium_claster", EridiumClasterFeature::feature,
			new FeatureRegistration(GenerationStep.Decoration.VEGETAL_DECORATION, EridiumClasterFeature.GENERATE_BIOMES, EridiumClasterFeature::placedFeature));
	public static final RegistryObject<Feature<?>> LAVENDER = register("lavender", LavenderFeature::feature,
			new FeatureRegistration(GenerationStep.Decoration.VEGETAL_DECORATION, LavenderFeature.GENERATE_BIOMES, LavenderFeature::placedFeature));
	public static final RegistryObject<Feature<?>> LIGHT_MUSHROOMS = register("light_mushrooms", LightMushroomsFeature::feature,
			new FeatureRegistration(GenerationStep.Decoration.VEGETAL_DECORATION, LightMushroomsFeature.GENERATE_BIOMES, LightMushroomsFeature::placedFeature));
	public static final RegistryObject<Feature<?>> LIGHT_MUSHROOMS_DISABLE = register("light_mushrooms_disable", LightMushroomsDisableFeature::feature,
			new FeatureRegistration(GenerationStep.Decoration.VEGETAL_DECORATION, LightMushroomsDisableFeature.GENERATE_BIOMES, LightMushroomsDisableFeature::placedFeature));
	/**
	 * Last entry; any new feature needs its own register call here with a stage, a biome set and a
	 * placed-feature supplier, or it is registered but never added to a biome.
	 */
	public static final RegistryObject<Feature<?>> SAND_OF_MISSING_LAYER = register("sand_of_missing_layer", SandOfMissingLayerFeature::feature,
			new FeatureRegistration(GenerationStep.Decoration.VEGETAL_DECORATION, SandOfMissingLayerFeature.GENERATE_BIOMES, SandOfMissingLayerFeature::placedFeature));

	/**
	 * Records the placement data first, then hands the supplier to the deferred register and
	 * returns its RegistryObject. The name becomes the path of the feature id in the mod
	 * namespace, e.g. "darknite" for DARKNITE, and must not repeat within this register.
	 */
	private static RegistryObject<Feature<?>> register(String registryname, Supplier<Feature<?>> feature, FeatureRegistration featureRegistration) {
		// The record holds no link to the returned RegistryObject; a feature and its placement are
		// tied together only through the placedFeature supplier of the same entry.
		FEATURE_REGISTRATIONS.add(featureRegistration);
		return REGISTRY.register(registryname, feature);
	}

	/**
	 * Called once per biome as it loads; every recorded registration is checked in list order, so
	 * one biome can receive many features across both stages.
	 */
	@SubscribeEvent
	public static void addFeaturesToBiomes(BiomeLoadingEvent event) {
		for (FeatureRegistration registration : FEATURE_REGISTRATIONS) {
			// A null biome set means no restriction, so the feature goes into every biome.
			// Otherwise the loading biome's name must be in the set. For example, with a set
			// holding one biome name, an event for any other biome skips that entry. The
			// placed-feature supplier is called once per matching biome, and its holder is
			// appended to the list for the entry's stage.
			if (registration.biomes() == null || registration.biomes().contains(event.getName()))
				event.getGeneration().getFeatures(registration.stage()).add(registration.placedFeature().get());
		}
	}

	/**
	 * Where one feature generates: the decoration stage, the biome names it may appear in (null
	 * meaning all biomes) and a supplier of the placed-feature holder, which is read only inside
	 * addFeaturesToBiomes.
	 */
	private static record FeatureRegistration(GenerationStep.Decoration stage, Set<ResourceLocation> biomes,
			Supplier<Holder<PlacedFeature>> placedFeature) {
	}
}
