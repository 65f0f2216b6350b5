// Stand-in for Minecraft (not the real host): only what the mod and the stand-in host call.
package net.minecraft.core.particles;

public interface ParticleOptions {
	ParticleType<?> m_6012_();
}
