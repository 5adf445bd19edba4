/*
 * Keeps an entity's Y inside set bounds, placing it at the passed x and z when it is out of range,
 * and clears a positive Corrupted counter.
 */
package exp.fluffynuar.truedarkness.procedures;

import exp.fluffynuar.truedarkness.network.TruedarknessModVariables;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;

public class YteriaIesliIghrokVkhoditVIzmierieniieProcedure {
	public static void execute(double x, double z, Entity entity) {
		if (entity == null)
			return;
		// Below Y 0 the entity goes to Y 8 at the passed x and z, not its own; a ServerPlayer is
		// also moved through f_8906_ with its current m_146908_ and m_146909_ values.
		if (entity.m_20186_() < 0) {
			entity.m_6021_(x, 8, z);
			if (entity instanceof ServerPlayer _serverPlayer)
				_serverPlayer.f_8906_.m_9774_(x, 8, z, entity.m_146908_(), entity.m_146909_());
		}
		// Above 128 the target is 120; for example Y 140 becomes 120, while Y 128 itself stays.
		if (entity.m_20186_() > 128) {
			entity.m_6021_(x, 120, z);
			if (entity instanceof ServerPlayer _serverPlayer)
				_serverPlayer.f_8906_.m_9774_(x, 120, z, entity.m_146908_(), entity.m_146909_());
		}
		// The default PlayerVariables only feeds this read; without the capability, ifPresent
		// skips the reset and the sync.
		if ((entity.getCapability(TruedarknessModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TruedarknessModVariables.PlayerVariables())).Corrupted > 0) {
			entity.getCapability(TruedarknessModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Corrupted = 0;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
