// Stand-in for Minecraft 1.18.2 / Forge: the mod-bus event for particle providers, not the real class.
package net.minecraftforge.client.event;

import net.minecraftforge.eventbus.api.Event;

public class ParticleFactoryRegisterEvent extends Event {
}
