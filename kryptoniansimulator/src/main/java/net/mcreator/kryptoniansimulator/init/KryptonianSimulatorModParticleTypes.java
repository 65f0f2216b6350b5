/*
 * Declares the mod's only particle type, laser_vision_particles, in a DeferredRegister keyed to
 * the kryptonian_simulator namespace.
 */
package net.mcreator.kryptoniansimulator.init;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class KryptonianSimulatorModParticleTypes {
	public static final DeferredRegister<ParticleType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.PARTICLE_TYPES, "kryptonian_simulator");
	/**
	 * The type carries no extra options, and the false flag is passed straight to
	 * SimpleParticleType.
	 */
	public static final RegistryObject<SimpleParticleType> LASER_VISION_PARTICLES = REGISTRY.register("laser_vision_particles", () -> new SimpleParticleType(false));
}
