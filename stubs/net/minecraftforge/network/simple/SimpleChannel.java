// Stand-in for Minecraft 1.18.2 / Forge: SimpleChannel delivering in-process through a byte buffer, not the real class.
package net.minecraftforge.network.simple;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

public class SimpleChannel {
	private final ResourceLocation name;
	private final String version;
	private final Predicate<String> clientAccepts;
	private final Predicate<String> serverAccepts;
	private final Map<Integer, MessageHandler<?>> byId = new HashMap<>();
	private final Map<Class<?>, MessageHandler<?>> byType = new HashMap<>();

	public SimpleChannel(ResourceLocation name, String version, Predicate<String> clientAccepts, Predicate<String> serverAccepts) {
		this.name = name;
		this.version = version;
		this.clientAccepts = clientAccepts;
		this.serverAccepts = serverAccepts;
	}

	public record MessageHandler<MSG>(int id, Class<MSG> type, BiConsumer<MSG, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, MSG> decoder,
			BiConsumer<MSG, Supplier<NetworkEvent.Context>> consumer) {
	}

	public <MSG> MessageHandler<MSG> registerMessage(int index, Class<MSG> messageType, BiConsumer<MSG, FriendlyByteBuf> encoder,
			Function<FriendlyByteBuf, MSG> decoder, BiConsumer<MSG, Supplier<NetworkEvent.Context>> messageConsumer) {
		if (byId.containsKey(index))
			throw new IllegalArgumentException("Duplicate message id " + index + " on " + name);
		MessageHandler<MSG> handler = new MessageHandler<>(index, messageType, encoder, decoder, messageConsumer);
		byId.put(index, handler);
		byType.put(messageType, handler);
		return handler;
	}

	public ResourceLocation getName() {
		return name;
	}

	public int getIdFor(Class<?> type) {
		MessageHandler<?> handler = byType.get(type);
		if (handler == null)
			throw new IllegalArgumentException("Unregistered message " + type.getName());
		return handler.id();
	}

	// Client and server both check the channel's protocol version, as at login; the message then goes to the player's client.
	@SuppressWarnings("unchecked")
	public <MSG> void send(PacketDistributor.PacketTarget target, MSG message) {
		if (!clientAccepts.test(version) || !serverAccepts.test(version))
			throw new IllegalStateException("Protocol " + version + " of " + name + " not accepted");
		MessageHandler<MSG> out = (MessageHandler<MSG>) byType.get(message.getClass());
		// The target is not used: encoding, decoding and handling all run at once on this thread,
		// where Forge writes the packet to the player's connection and the client handles it
		// later.
		FriendlyByteBuf buf = new FriendlyByteBuf();
		buf.writeInt(getIdFor(message.getClass()));
		out.encoder().accept(message, buf);
		MessageHandler<Object> in = (MessageHandler<Object>) byId.get(buf.readInt());
		Object decoded = in.decoder().apply(buf);
		// Forge's context carries the direction and the sending player; this one carries neither.
		NetworkEvent.Context context = new NetworkEvent.Context();
		in.consumer().accept(decoded, () -> context);
	}
}
