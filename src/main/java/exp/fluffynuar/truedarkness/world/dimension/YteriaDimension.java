/*
 * Listens for every player dimension change. It calls the leave procedure when the origin is
 * truedarkness:yteria, and the enter procedure, with the player's x and z, when the destination
 * is. Both checks are independent, and both use keys built afresh for each event.
 */
package exp.fluffynuar.truedarkness.world.dimension;

import exp.fluffynuar.truedarkness.procedures.YteriaIesliIghrokPokidaietIzmierieniieProcedure;
import exp.fluffynuar.truedarkness.procedures.YteriaIesliIghrokVkhoditVIzmierieniieProcedure;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class YteriaDimension {
	@SubscribeEvent
	public static void onPlayerChangedDimensionEvent(PlayerEvent.PlayerChangedDimensionEvent event) {
		Entity entity = event.getPlayer();
		// x and z are read from the player at the moment the event fires, before either procedure
		// runs.
		double x = entity.m_20185_();
		double z = entity.m_20189_();
		if (event.getFrom() == ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation("truedarkness:yteria"))) {
			YteriaIesliIghrokPokidaietIzmierieniieProcedure.execute();
		}
		if (event.getTo() == ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation("truedarkness:yteria"))) {
			YteriaIesliIghrokVkhoditVIzmierieniieProcedure.execute(x, z, entity);
		}
	}
}
