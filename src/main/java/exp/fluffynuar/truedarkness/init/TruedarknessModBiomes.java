/*
 * Registers seven biomes through a DeferredRegister, all built by the same biome() method. At
 * server start, the two lavender fields are spliced into the overworld's multi-noise biome source.
 * The event handler copies the existing parameter list and appends one climate point per lavender
 * biome. It then replaces both biomeSource and runtimeBiomeSource on the overworld chunk generator
 * with a source built from the extended list and the old preset. The other five biomes are
 * registered but never added to any source here.
 */
package exp.fluffynuar.truedarkness.init;

import com.mojang.datafixers.util.Pair;

import exp.fluffynuar.truedarkness.TruedarknessMod;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.BiomeGenerationSettings;
import net.minecraft.world.level.biome.BiomeSpecialEffects;
import net.minecraft.world.level.biome.Climate;
import net.minecraft.world.level.biome.MobSpawnSettings;
import net.minecraft.world.level.biome.MultiNoiseBiomeSource;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraftforge.event.server.ServerAboutToStartEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber
public class TruedarknessModBiomes {
	public static final DeferredRegister<Biome> REGISTRY = DeferredRegister.create(ForgeRegistries.BIOMES, TruedarknessMod.MODID);
	/**
	 * Each entry passes the same method reference, so a fresh Biome is built per registry name
	 * when the register fires.
	 */
	public static final RegistryObject<Biome> SWAMPS = REGISTRY.register("swamps", TruedarknessModBiomes::biome);
	public static final RegistryObject<Biome> SWAMD_WASTELAND = REGISTRY.register("swamd_wasteland", TruedarknessModBiomes::biome);
	public static final RegistryObject<Biome> MINE = REGISTRY.register("mine", TruedarknessModBiomes::biome);
	public static final RegistryObject<Biome> WATERFALL = REGISTRY.register("waterfall", TruedarknessModBiomes::biome);
	public static final RegistryObject<Biome> CORRUPTED_PLACE = REGISTRY.register("corrupted_place", TruedarknessModBiomes::biome);
	public static final RegistryObject<Biome> DENSE_LAVENDER_FIELD = REGISTRY.register("dense_lavender_field", TruedarknessModBiomes::biome);
	public static final RegistryObject<Biome> LUSH_LAVENDER_FIELD = REGISTRY.register("lush_lavender_field", TruedarknessModBiomes::biome);

	private static Biome biome() {
		// Every biome gets identical settings: rain, 0.5 temperature and downfall, fixed fog,
		// water, water-fog and sky colours, no mob spawns and empty generation settings. They
		// therefore differ only by registry name.
		return new Biome.BiomeBuilder().precipitation(Biome.Precipitation.RAIN).biomeCategory(Biome.BiomeCategory.NONE).temperature(0.5f).downfall(0.5f)
				.specialEffects(new BiomeSpecialEffects.Builder().fogColor(12638463).waterColor(4159204).waterFogColor(329011).skyColor(7972607).build())
				.mobSpawnSettings(MobSpawnSettings.EMPTY).generationSettings(BiomeGenerationSettings.EMPTY).build();
	}

	/**
	 * Forge has no hook that adds a biome to the overworld, so the two lavender fields join the
	 * overworld's biome source, each at a climate point of its own, before its levels are made.
	 */
	@SubscribeEvent
	public static void onServerAboutToStart(ServerAboutToStartEvent event) {
		MinecraftServer server = event.getServer();
		// Only the overworld generator is changed. Other dimensions keep their sources.
		ChunkGenerator chunkGenerator = server.getWorldData().worldGenSettings().overworld();
		// With any other kind of biome source the method does nothing, and neither lavender field
		// is added.
		if (chunkGenerator.biomeSource instanceof MultiNoiseBiomeSource noiseSource) {
			Registry<Biome> biomeRegistry = server.registryAccess().m_175515_(Registry.f_122885_);
			// The entries are copied into a new ArrayList, so the additions below never touch the
			// existing source's list.
			List<Pair<Climate.ParameterPoint, Holder<Biome>>> parameters = new ArrayList<>(noiseSource.parameters.values());
			// The two points are identical except for the sixth argument, 0.4 here and -0.4 below,
			// so the two fields split one climate region between them.
			parameters.add(new Pair<>(Climate.parameters(0.3f, 0.1f, 0.2f, 0.2f, 0f, 0.4f, 0f),
					biomeRegistry.getOrCreateHolder(ResourceKey.m_135785_(Registry.f_122885_, DENSE_LAVENDER_FIELD.getId()))));
			parameters.add(new Pair<>(Climate.parameters(0.3f, 0.1f, 0.2f, 0.2f, 0f, -0.4f, 0f),
					biomeRegistry.getOrCreateHolder(ResourceKey.m_135785_(Registry.f_122885_, LUSH_LAVENDER_FIELD.getId()))));
			// The existing preset is passed on unchanged with the extended parameter list.
			MultiNoiseBiomeSource moddedNoiseSource = new MultiNoiseBiomeSource(new Climate.ParameterList<>(parameters), noiseSource.preset);
			// Both generator fields receive the same new instance. Setting only one would leave
			// the other holding the source without the lavender points.
			chunkGenerator.biomeSource = moddedNoiseSource;
			chunkGenerator.runtimeBiomeSource = moddedNoiseSource;
		}
	}
}
