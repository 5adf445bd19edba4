/*
 * Creates the deferred register for mob effects and queues one effect, corrupted_effect, whose
 * CorruptedEffectMobEffect instance is built only when the supplier runs during registration;
 * other code reaches it through CORRUPTED_EFFECT.
 */
package exp.fluffynuar.truedarkness.init;

import exp.fluffynuar.truedarkness.TruedarknessMod;
import exp.fluffynuar.truedarkness.potion.CorruptedEffectMobEffect;

import net.minecraft.world.effect.MobEffect;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class TruedarknessModMobEffects {
	public static final DeferredRegister<MobEffect> REGISTRY = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, TruedarknessMod.MODID);
	public static final RegistryObject<MobEffect> CORRUPTED_EFFECT = REGISTRY.register("corrupted_effect", () -> new CorruptedEffectMobEffect());
}
