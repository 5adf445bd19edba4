/*
 * True only while the entity's level key equals truedarkness:yteria, a key built afresh on each
 * call; a null entity gives false.
 */
package exp.fluffynuar.truedarkness.procedures;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

public class CorruptedBarGUIOtobrazhatOvierlieiVIghrieProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return entity.f_19853_.m_46472_() == ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation("truedarkness:yteria"));
	}
}
