/*
 * Builds the mod's container menu types eagerly and hands them to the game when the menu-type
 * registry event fires on the mod bus. register wraps a factory in a MenuType, names it and
 * collects it in a list, and registerContainers then registers that whole list at once. Each
 * factory receives the window id, the player inventory and the extra data buffer, and builds the
 * matching menu from them.
 */
package exp.fluffynuar.truedarkness.init;

import exp.fluffynuar.truedarkness.world.inventory.BlacksmiteForgeGUIMenu;
import exp.fluffynuar.truedarkness.world.inventory.DarknessSpruceChestGUIMenu;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.network.IContainerFactory;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class TruedarknessModMenus {
	/**
	 * Declared above the MenuType fields so that it already exists when their initializers call
	 * register.
	 */
	private static final List<MenuType<?>> REGISTRY = new ArrayList<>();
	public static final MenuType<BlacksmiteForgeGUIMenu> BLACKSMITE_FORGE_GUI = register("blacksmite_forge_gui",
			(id, inv, extraData) -> new BlacksmiteForgeGUIMenu(id, inv, extraData));
	public static final MenuType<DarknessSpruceChestGUIMenu> DARKNESS_SPRUCE_CHEST_GUI = register("darkness_spruce_chest_gui",
			(id, inv, extraData) -> new DarknessSpruceChestGUIMenu(id, inv, extraData));

	private static <T extends AbstractContainerMenu> MenuType<T> register(String registryname, IContainerFactory<T> containerFactory) {
		MenuType<T> menuType = new MenuType<T>(containerFactory);
		menuType.setRegistryName(registryname);
		REGISTRY.add(menuType);
		return menuType;
	}

	@SubscribeEvent
	public static void registerContainers(RegistryEvent.Register<MenuType<?>> event) {
		event.getRegistry().registerAll(REGISTRY.toArray(new MenuType[0]));
	}
}
