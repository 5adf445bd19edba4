// Stand-in for Minecraft 1.18.2 / Forge: an enchantment (registry entry only), not the real class.
package net.minecraft.world.item.enchantment;

import net.minecraftforge.registries.ForgeRegistryEntry;

public abstract class Enchantment extends ForgeRegistryEntry<Enchantment> {
}
