/*
 * Runs on the client's mod bus during client setup. It pairs each of the two menu types with the
 * screen constructor that draws it, so opening either menu shows its own GUI.
 */
package exp.fluffynuar.truedarkness.init;

import exp.fluffynuar.truedarkness.client.gui.BlacksmiteForgeGUIScreen;
import exp.fluffynuar.truedarkness.client.gui.DarknessSpruceChestGUIScreen;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class TruedarknessModScreens {
	@SubscribeEvent
	public static void clientLoad(FMLClientSetupEvent event) {
		// The pairing is queued to run on the main thread after setup, not on the parallel setup
		// thread.
		event.enqueueWork(() -> {
			MenuScreens.m_96206_(TruedarknessModMenus.BLACKSMITE_FORGE_GUI, BlacksmiteForgeGUIScreen::new);
			MenuScreens.m_96206_(TruedarknessModMenus.DARKNESS_SPRUCE_CHEST_GUI, DarknessSpruceChestGUIScreen::new);
		});
	}
}
