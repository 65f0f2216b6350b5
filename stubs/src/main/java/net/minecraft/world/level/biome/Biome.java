// Stand-in for Minecraft, not the real one.
package net.minecraft.world.level.biome;

public class Biome {
}
