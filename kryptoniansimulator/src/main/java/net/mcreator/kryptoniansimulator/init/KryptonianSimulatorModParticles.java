/*
 * Links the laser vision particle type to its client-side factory once the game asks for particle
 * providers.
 */
package net.mcreator.kryptoniansimulator.init;

import net.mcreator.kryptoniansimulator.client.particle.LaserVisionParticlesParticle;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class KryptonianSimulatorModParticles {
	@SubscribeEvent
	public static void registerParticles(RegisterParticleProvidersEvent event) {
		// registerSpriteSet gives LaserVisionParticlesParticle::provider the loaded sprite set.
		// The .get() works here because registries are filled before this event fires.
		event.registerSpriteSet(KryptonianSimulatorModParticleTypes.LASER_VISION_PARTICLES.get(), LaserVisionParticlesParticle::provider);
	}
}
