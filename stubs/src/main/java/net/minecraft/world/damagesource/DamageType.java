// Stand-in for Minecraft, not the real one.
package net.minecraft.world.damagesource;

public record DamageType(String f_268677_, float f_268517_) {
}
