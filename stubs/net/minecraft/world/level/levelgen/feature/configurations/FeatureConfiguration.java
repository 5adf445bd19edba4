// Stand-in for Minecraft 1.18.2 / Forge: a feature's configuration, not the real class.
package net.minecraft.world.level.levelgen.feature.configurations;

public interface FeatureConfiguration {
}
