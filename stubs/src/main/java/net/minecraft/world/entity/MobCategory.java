// Stand-in for Minecraft (not the real host): only what the mod and the stand-in host call.
package net.minecraft.world.entity;

public enum MobCategory {
	MONSTER, CREATURE, AMBIENT, WATER_CREATURE, MISC
}
