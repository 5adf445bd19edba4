// Stand-in for Minecraft 1.18.2 / Forge: Tag, not the real class.
package net.minecraft.nbt;

public interface Tag {
}
