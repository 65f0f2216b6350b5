// Stand-in for Minecraft (not the real host): only what the mod and the stand-in host call.
package net.minecraft.core.particles;

public class ParticleTypes {
	/**
	 * Snowflake.
	 */
	public static final SimpleParticleType f_123745_ = new SimpleParticleType(false);
}
