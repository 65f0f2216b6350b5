/*
 * Tests the on-screen HUD lines and the laser particle. The overlay test reads rendered text
 * lines, each tagged with a screen position, as keys, ticks and commands change the player
 * variables. The particle test spawns through the client level and reads private particle fields
 * by reflection to check the values the registered provider sets.
 */
package net.mcreator.kryptoniansimulator;

import static net.mcreator.kryptoniansimulator.TestHost.*;
import static org.junit.jupiter.api.Assertions.*;

import java.lang.reflect.Field;
import java.util.List;

import org.junit.jupiter.api.Test;

import net.mcreator.kryptoniansimulator.client.particle.LaserVisionParticlesParticle;
import net.mcreator.kryptoniansimulator.init.KryptonianSimulatorModParticleTypes;
import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;

class HudTest {
	/**
	 * Reads a possibly private field declared on the given class, so superclass fields are reached
	 * by naming their declaring class.
	 */
	private static Object field(Class<?> type, Object o, String name) throws Exception {
		Field f = type.getDeclaredField(name);
		f.setAccessible(true);
		return f.get(o);
	}

	@Test
	void overlayShowsLevelPowerAndSkillAsTheyChange() {
		Main.boot();
		// Three HUD lines at fixed positions: level, power percentage and selected skill, which is
		// empty at start.
		assertEquals(List.of("[6,7] Level: 1", "[6,19] 100%", "[6,31] "), run("tick 0"));
		vars(server()).Powers = 20;
		// With Powers 20 the player can select Fly. 10 XP gives Level 2, and holding H for 3 ticks
		// lowers power from 100% to 97%.
		assertEquals(List.of("[6,7] Level: 2", "[6,19] 97%", "[6,31] Fly"), run("/EXP Dev 10", "press H", "tick 3", "release H", "press R", "release R"));
	}

	@Test
	void laserParticleComesFromTheRegisteredProvider() throws Exception {
		Minecraft mc = Main.boot();
		// The particle spawns at 1, 2, 3 with motion 0.5, 0, -0.25.
		mc.f_91073_.m_7106_(KryptonianSimulatorModParticleTypes.LASER_VISION_PARTICLES.get(), 1, 2, 3, 0.5, 0, -0.25);
		Particle p = mc.f_91061_.particles.get(0);
		assertInstanceOf(LaserVisionParticlesParticle.class, p);
		assertEquals("kryptonian_simulator:laser_vision_particles", ((TextureAtlasSprite) field(TextureSheetParticle.class, p, "f_108321_")).name().toString());
		// The expected values pair by index with the field names below; the last three are the
		// spawn motion.
		Object[] expected = { 0.2f, 9.2f, 7, 0f, false, 0.5, 0.0, -0.25 };
		String[] names = { "f_107221_", "f_107222_", "f_107225_", "f_107226_", "f_107219_", "f_107215_", "f_107216_", "f_107217_" };
		for (int i = 0; i < names.length; i++)
			assertEquals(expected[i], field(Particle.class, p, names[i]), names[i]);
	}
}
