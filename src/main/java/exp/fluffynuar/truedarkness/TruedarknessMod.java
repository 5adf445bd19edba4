/*
 * Bootstraps the truedarkness mod and its network channel. The @Mod constructor loads the creative
 * tabs and attaches each content registry to the mod event bus, so their entries are created when
 * that bus fires registration. The channel is built when the class loads, and other code adds
 * packet types to it through addNetworkMessage, which assigns message ids in the order of the
 * calls.
 */
package exp.fluffynuar.truedarkness;

import exp.fluffynuar.truedarkness.init.TruedarknessModBiomes;
import exp.fluffynuar.truedarkness.init.TruedarknessModBlockEntities;
import exp.fluffynuar.truedarkness.init.TruedarknessModBlocks;
import exp.fluffynuar.truedarkness.init.TruedarknessModEnchantments;
import exp.fluffynuar.truedarkness.init.TruedarknessModEntities;
import exp.fluffynuar.truedarkness.init.TruedarknessModFeatures;
import exp.fluffynuar.truedarkness.init.TruedarknessModItems;
import exp.fluffynuar.truedarkness.init.TruedarknessModMobEffects;
import exp.fluffynuar.truedarkness.init.TruedarknessModParticleTypes;
import exp.fluffynuar.truedarkness.init.TruedarknessModTabs;

import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Mod("truedarkness")
public class TruedarknessMod {

	public static final Logger LOGGER = LogManager.getLogger(TruedarknessMod.class);

	public static final String MODID = "truedarkness";

	/**
	 * Tabs are loaded before any registry is attached. All nine REGISTRY objects are then
	 * registered against the same mod event bus obtained from the loading context.
	 */
	public TruedarknessMod() {
		TruedarknessModTabs.load();
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		TruedarknessModBlocks.REGISTRY.register(bus);
		TruedarknessModItems.REGISTRY.register(bus);
		TruedarknessModEntities.REGISTRY.register(bus);
		TruedarknessModBlockEntities.REGISTRY.register(bus);
		TruedarknessModFeatures.REGISTRY.register(bus);
		TruedarknessModEnchantments.REGISTRY.register(bus);
		TruedarknessModMobEffects.REGISTRY.register(bus);
		TruedarknessModBiomes.REGISTRY.register(bus);
		TruedarknessModParticleTypes.REGISTRY.register(bus);
	}

	private static final String PROTOCOL_VERSION = "1";
	/**
	 * The client and server acceptance tests are both PROTOCOL_VERSION::equals, so a peer is
	 * accepted only if it reports exactly "1". Changing PROTOCOL_VERSION makes peers that still
	 * report the old value incompatible.
	 */
	public static final SimpleChannel PACKET_HANDLER = NetworkRegistry.newSimpleChannel(new ResourceLocation("truedarkness", "truedarkness"),
			() -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals);
	private static int messageID = 0;

	/**
	 * Registers one message type under the current messageID and then increments it, so the first
	 * call gets id 0, the second id 1, and so on. Client and server must therefore register the
	 * same types in the same order for the ids to match.
	 */
	public static <T> void addNetworkMessage(Class<T> messageType, BiConsumer<T, FriendlyByteBuf> encoder,
			Function<FriendlyByteBuf, T> decoder, BiConsumer<T, Supplier<NetworkEvent.Context>> messageConsumer) {
		PACKET_HANDLER.registerMessage(messageID, messageType, encoder, decoder, messageConsumer);
		messageID++;
	}

}
