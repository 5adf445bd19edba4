/*
 * Checks the mod's network channel. It has the expected name, the player variables sync message is
 * id 0, and a message type added later gets the next id. A message sent to the player comes back
 * equal but as a new object.
 */
package exp.fluffynuar.truedarkness;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;

import exp.fluffynuar.truedarkness.network.TruedarknessModVariables;

import org.junit.jupiter.api.Test;

import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.PacketDistributor;

class NetworkTest {
	/**
	 * A one-field message type used only here to send a string through the channel.
	 */
	record Ping(String text) {
	}

	/**
	 * Set by the handler's queued work; read right after the send.
	 */
	static Ping received;

	@Test
	void messageCrossesTheChannel() {
		ServerPlayer player = TestHost.join(TestHost.server());
		assertEquals("truedarkness:truedarkness", TruedarknessMod.PACKET_HANDLER.getName().toString());
		assertEquals(0, TruedarknessMod.PACKET_HANDLER.getIdFor(TruedarknessModVariables.PlayerVariablesSyncMessage.class));
		// Registers an encoder that writes the text, a decoder that builds a new Ping, and a
		// handler that queues storing it and marks it handled.
		TruedarknessMod.addNetworkMessage(Ping.class, (m, buf) -> buf.writeUtf(m.text()), buf -> new Ping(buf.readUtf()), (m, ctx) -> {
			ctx.get().enqueueWork(() -> received = m);
			ctx.get().setPacketHandled(true);
		});
		// Ids follow registration order, so the Ping gets 1 after the sync message's 0.
		assertEquals(1, TruedarknessMod.PACKET_HANDLER.getIdFor(Ping.class));
		Ping sent = new Ping("hello");
		TruedarknessMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> player), sent);
		// Records compare by field, so equality shows the text arrived. Not being the same object
		// shows it was encoded and decoded.
		assertEquals(sent, received);
		assertNotSame(sent, received);
	}
}
