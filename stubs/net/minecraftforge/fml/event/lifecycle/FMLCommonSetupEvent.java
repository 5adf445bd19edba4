// Stand-in for Minecraft 1.18.2 / Forge: the common setup event, not the real class.
package net.minecraftforge.fml.event.lifecycle;

public class FMLCommonSetupEvent extends ParallelDispatchEvent {
}
