/*
 * Client-only particle type: a provider keeps one sprite set and builds a new particle for each
 * spawn request, passing on the position and speed it was given. The constructor sets fixed
 * inherited values, stores the speed and hands the sprite set to the base class. Ticking adds
 * nothing of its own.
 */
package net.mcreator.kryptoniansimulator.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class LaserVisionParticlesParticle extends TextureSheetParticle {

	/**
	 * Each call wraps the given sprite set in a fresh provider.
	 */
	public static LaserVisionParticlesParticleProvider provider(SpriteSet spriteSet) {
		return new LaserVisionParticlesParticleProvider(spriteSet);

	}

	public static class LaserVisionParticlesParticleProvider implements ParticleProvider<SimpleParticleType> {

		private final SpriteSet spriteSet;

		

		public LaserVisionParticlesParticleProvider(SpriteSet spriteSet) {
			this.spriteSet = spriteSet;
		}

		@Override

		public Particle m_6966_(SimpleParticleType typeIn, ClientLevel worldIn, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {

			// typeIn is not read, so every particle from one provider shares the sprite set that
			// provider was built with.
			return new LaserVisionParticlesParticle(worldIn, x, y, z, xSpeed, ySpeed, zSpeed, this.spriteSet);

		}

	}

	private final SpriteSet spriteSet;

	protected LaserVisionParticlesParticle(ClientLevel world, double x, double y, double z, double vx, double vy, double vz, SpriteSet spriteSet) {
		super(world, x, y, z);
		this.spriteSet = spriteSet;
		this.m_107250_(0.2f, 9.2f);
		this.f_107225_ = 7;
		this.f_107226_ = 0f;
		this.f_107219_ = false;
		// The speed arguments are copied unchanged, so a particle spawned with speed (0, 0.5, 0)
		// starts with exactly that motion.
		this.f_107215_ = vx;
		this.f_107216_ = vy;
		this.f_107217_ = vz;
		this.m_108335_(spriteSet);
	}

	

	@Override
	public ParticleRenderType m_7556_() {
		return ParticleRenderType.f_107430_;

	}

	

	@Override
	public void m_5989_() {
		
		super.m_5989_();

	}

}
