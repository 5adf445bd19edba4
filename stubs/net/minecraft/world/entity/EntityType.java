// Stand-in for Minecraft 1.18.2 / Forge: an entity type (registry entry only), not the real class.
package net.minecraft.world.entity;

import net.minecraftforge.registries.ForgeRegistryEntry;

public class EntityType<T extends Entity> extends ForgeRegistryEntry<EntityType<?>> {
}
