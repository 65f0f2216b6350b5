// Stand-in for Minecraft, not the real one.
package net.minecraft.core.particles;

public class ParticleTypes {
	/**
	 * Snowflake.
	 */
	public static final SimpleParticleType f_123745_ = new SimpleParticleType(false);
}
