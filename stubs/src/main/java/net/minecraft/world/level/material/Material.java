// Stand-in for Minecraft (not the real host): only what the mod and the stand-in host call.
package net.minecraft.world.level.material;

public final class Material {
	public static final Material f_76278_ = new Material();
}
