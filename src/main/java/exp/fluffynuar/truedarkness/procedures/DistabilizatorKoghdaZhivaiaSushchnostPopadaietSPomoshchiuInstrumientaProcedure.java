/*
 * Applies the mod's corrupted effect to a living target for 100 ticks at amplifier 0. On a server
 * level it also spawns 5 corrupt pollen particles at the point, spread 0.5 on each axis with speed
 * 0.1. A null entity skips both steps, while a non-living one still gets the particles.
 */
package exp.fluffynuar.truedarkness.procedures;

import exp.fluffynuar.truedarkness.init.TruedarknessModMobEffects;
import exp.fluffynuar.truedarkness.init.TruedarknessModParticleTypes;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

public class DistabilizatorKoghdaZhivaiaSushchnostPopadaietSPomoshchiuInstrumientaProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof LivingEntity _entity)
			_entity.m_7292_(new MobEffectInstance(TruedarknessModMobEffects.CORRUPTED_EFFECT.get(), 100, 0));
		if (world instanceof ServerLevel _level)
			_level.m_8767_(TruedarknessModParticleTypes.CORRUPT_POLLEN.get(), x, y, z, 5, 0.5, 0.5, 0.5, 0.1);
	}
}
