// Stand-in for Minecraft, not the real one.
package net.minecraft.world.level.levelgen.feature.configurations;

public interface FeatureConfiguration {
}
