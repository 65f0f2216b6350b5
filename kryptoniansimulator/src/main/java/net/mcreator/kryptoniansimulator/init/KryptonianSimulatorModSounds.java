/*
 * Registers three sound events under kryptonian_simulator, each built from a ResourceLocation
 * whose path matches its registry name.
 */
package net.mcreator.kryptoniansimulator.init;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class KryptonianSimulatorModSounds {
	public static final DeferredRegister<SoundEvent> REGISTRY = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "kryptonian_simulator");
	/**
	 * The string passed to REGISTRY.register and the ResourceLocation path are the same, so
	 * renaming one means renaming the other for this entry.
	 */
	public static final RegistryObject<SoundEvent> WINDSOUNDEFFECT = REGISTRY.register("windsoundeffect", () -> SoundEvent.m_262824_(new ResourceLocation("kryptonian_simulator", "windsoundeffect")));
	public static final RegistryObject<SoundEvent> LASERBEAM = REGISTRY.register("laserbeam", () -> SoundEvent.m_262824_(new ResourceLocation("kryptonian_simulator", "laserbeam")));
	public static final RegistryObject<SoundEvent> FREEZINGSOUNDEFFECT = REGISTRY.register("freezingsoundeffect", () -> SoundEvent.m_262824_(new ResourceLocation("kryptonian_simulator", "freezingsoundeffect")));
}
