// Stand-in for Minecraft 1.18.2 / Forge: a registry entry, not the real class.
package net.minecraftforge.registries;

import net.minecraft.resources.ResourceLocation;

public interface IForgeRegistryEntry<V> {
	V setRegistryName(ResourceLocation name);

	V setRegistryName(String name);

	ResourceLocation getRegistryName();
}
