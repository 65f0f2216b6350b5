// Stand-in for Minecraft (not the real host): only what the mod and the stand-in host call.
package net.minecraft.world.level.levelgen.feature.configurations;

public interface FeatureConfiguration {
}
