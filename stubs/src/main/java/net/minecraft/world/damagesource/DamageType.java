// Stand-in for Minecraft (not the real host): only what the mod and the stand-in host call.
package net.minecraft.world.damagesource;

public record DamageType(String f_268677_, float f_268517_) {
}
