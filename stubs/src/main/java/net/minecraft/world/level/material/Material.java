// Stand-in for Minecraft, not the real one.
package net.minecraft.world.level.material;

public final class Material {
	public static final Material f_76278_ = new Material();
}
