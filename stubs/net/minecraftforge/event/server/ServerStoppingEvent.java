// Stand-in for Minecraft 1.18.2 / Forge: posted when the server begins to stop, not the real class.
package net.minecraftforge.event.server;

import net.minecraftforge.eventbus.api.Event;

public class ServerStoppingEvent extends Event {
}
