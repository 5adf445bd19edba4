// Stand-in for Minecraft 1.18.2 / Forge: DataFixerUpper Type (only passed as null), not the real class.
package com.mojang.datafixers.types;

public abstract class Type<A> {
}
