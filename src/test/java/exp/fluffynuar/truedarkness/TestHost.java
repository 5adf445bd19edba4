package exp.fluffynuar.truedarkness;

import net.minecraft.client.main.Main;
import net.minecraft.client.server.IntegratedServer;
import net.minecraft.server.level.ServerPlayer;

/** Boots the stand-in host once per JVM, as its Main does, and drives a fresh server for a test. */
public class TestHost {
	public static void boot() {
		Main.boot();
	}

	public static IntegratedServer server() {
		boot();
		return IntegratedServer.start(0L);
	}

	public static ServerPlayer join(IntegratedServer server) {
		return server.getPlayerList().joinPlayer("Player");
	}

	public static void tick(IntegratedServer server, int n) {
		for (int i = 0; i < n; i++)
			server.tickServer();
	}
}
