// Stand-in for Minecraft 1.18.2 / Forge: CapabilityManager (one Capability per type name), not the real class.
package net.minecraftforge.common.capabilities;

import java.util.HashMap;
import java.util.Map;

public class CapabilityManager {
	private static final Map<String, Capability<?>> CAPABILITIES = new HashMap<>();

	@SuppressWarnings("unchecked")
	public static <T> Capability<T> get(CapabilityToken<T> type) {
		return (Capability<T>) of(type.getType());
	}

	static synchronized Capability<?> of(String name) {
		return CAPABILITIES.computeIfAbsent(name, Capability::new);
	}
}
