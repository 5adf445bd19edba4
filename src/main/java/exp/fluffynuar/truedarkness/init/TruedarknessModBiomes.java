package exp.fluffynuar.truedarkness.init;

import exp.fluffynuar.truedarkness.TruedarknessMod;

import net.minecraft.world.level.biome.Biome;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class TruedarknessModBiomes {
	public static final DeferredRegister<Biome> REGISTRY = DeferredRegister.create(ForgeRegistries.BIOMES, TruedarknessMod.MODID);
	public static final RegistryObject<Biome> SWAMPS = REGISTRY.register("swamps", TruedarknessModBiomes::biome);
	public static final RegistryObject<Biome> SWAMD_WASTELAND = REGISTRY.register("swamd_wasteland", TruedarknessModBiomes::biome);
	public static final RegistryObject<Biome> MINE = REGISTRY.register("mine", TruedarknessModBiomes::biome);
	public static final RegistryObject<Biome> WATERFALL = REGISTRY.register("waterfall", TruedarknessModBiomes::biome);
	public static final RegistryObject<Biome> CORRUPTED_PLACE = REGISTRY.register("corrupted_place", TruedarknessModBiomes::biome);
	public static final RegistryObject<Biome> DENSE_LAVENDER_FIELD = REGISTRY.register("dense_lavender_field", TruedarknessModBiomes::biome);
	public static final RegistryObject<Biome> LUSH_LAVENDER_FIELD = REGISTRY.register("lush_lavender_field", TruedarknessModBiomes::biome);

	private static Biome biome() {
		return new Biome.BiomeBuilder().precipitation(Biome.Precipitation.RAIN).temperature(0.5f).downfall(0.5f).build();
	}
}
