/*
 * Checks the per-tick systems driven by player variables: XP and levelling, sprint speed, strength
 * knockback, stamina, stat-threshold advancements, health regeneration, flight, x-ray, freeze
 * breath, laser vision and low-stamina shutoff. Each test boots fresh, writes the same values into
 * the server and client copies through set, runs one tick and mostly reads the server copy. Flight
 * motion is read off the client player, which is why values go to both copies.
 */
package net.mcreator.kryptoniansimulator;

import static net.mcreator.kryptoniansimulator.TestHost.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.function.Consumer;

import org.junit.jupiter.api.Test;

import net.mcreator.kryptoniansimulator.entity.EntityTestEntity;
import net.mcreator.kryptoniansimulator.init.KryptonianSimulatorModEntities;
import net.mcreator.kryptoniansimulator.network.KryptonianSimulatorModVariables.PlayerVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.Connection;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;

class TickSystemsTest {
	/**
	 * Writes both copies, so a tick that reads either side sees the value without waiting for a
	 * sync.
	 */
	static void set(Consumer<PlayerVariables> c) {
		c.accept(vars(server()));
		c.accept(vars(client()));
	}

	static PlayerVariables sv() {
		return vars(server());
	}

	/**
	 * Mobs are placed on the z axis only, so the tests space them by z alone.
	 */
	static EntityTestEntity mob(double z) {
		ServerLevel l = server().m_284548_();
		EntityTestEntity e = KryptonianSimulatorModEntities.ENTITY_TEST.get().m_20615_(l);
		e.m_6034_(0, 64, z);
		l.m_7967_(e);
		return e;
	}

	static boolean done(String id) {
		return server().m_8960_().m_135996_(server().f_8924_.m_129889_().m_136041_(new ResourceLocation("kryptonian_simulator:" + id))).m_8193_();
	}

	@Test
	void levelUpkeepGivesXpByDay() {
		Main.boot();
		run("tick 1");
		// One tick at boot time of day gives 0.1 XP, and the client copy shows the same.
		assertEquals(0.1, sv().XP, 1e-9);
		assertEquals(0.1, vars(client()).XP, 1e-9);
	}

	@Test
	void xpNeedsOpenSkyAndDayAndSunBiomeAddsOne() {
		Main.boot();
		ServerLevel o = server().m_284548_();
		// Stone at (0,70,0) covers the sky above the player, and no XP is gained.
		o.m_7731_(new BlockPos(0, 70, 0), Blocks.f_50069_.m_49966_(), 3);
		run("tick 1");
		assertEquals(0, sv().XP, 1e-9);
		o.m_7731_(new BlockPos(0, 70, 0), Blocks.f_50016_.m_49966_(), 3);
		// At time 13000 the sky is open but no XP is gained.
		o.m_8615_(13000);
		run("tick 1");
		assertEquals(0, sv().XP, 1e-9);
		o.m_8615_(1000);
		// In the sun dimension at time 1000, one tick gives 1.1: the 0.1 day rate plus 1 for the
		// sun biome.
		server().m_8999_(server().f_8924_.m_129880_(ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("kryptonian_simulator:sun"))), 0, 64, 0, 0, 0);
		Connection.flush();
		run("tick 1");
		assertEquals(1.1, sv().XP, 1e-9);
	}

	@Test
	void xpAtRequirementLevelsUp() {
		Main.boot();
		// Night stops the per-tick gain, so only the 25 from /EXP counts. Reaching the requirement
		// of 20 gives Level 2, 25 - 20 = 5 XP left, a requirement of 30 and 4 stats points.
		server().m_284548_().m_8615_(13000);
		set(v -> v.XPREQUERIMENT = 20);
		List<String> frame = run("/EXP Dev 25", "tick 1");
		assertEquals(5, sv().XP, 1e-9);
		assertEquals(2, sv().Level);
		assertEquals(30, sv().XPREQUERIMENT);
		assertEquals(4, sv().StatsPoints);
		assertTrue(frame.contains("[6,7] Level: 2"), frame.toString());
	}

	@Test
	void sprintingGivesSpeedBySpeedAndPower() {
		Main.boot();
		set(v -> {
			// With Speed 50 at 50 percent, sprinting on both sides gives speed amplifier 1.
			// Stopping the sprint removes the effect after a tick.
			v.Speed = 50;
			v.PowerPorcentage = 50;
		});
		run("tick 1");
		assertNull(server().m_21124_(MobEffects.f_19596_));
		client().m_6858_(true);
		server().m_6858_(true);
		run("tick 1");
		assertEquals(1, server().m_21124_(MobEffects.f_19596_).m_19564_());
		client().m_6858_(false);
		server().m_6858_(false);
		run("tick 1");
		assertNull(server().m_21124_(MobEffects.f_19596_));
	}

	@Test
	void strengthTiersSetKnockbackAttributes() {
		Main.boot();
		// Each row is Strength followed by the two expected attribute base values. 99 sits just
		// below the first tier at 100.
		double[][] tiers = { { 99, 0, 0 }, { 100, 2, 0.5 }, { 150, 4, 0.6 }, { 200, 6, 0.7 }, { 250, 8, 0.8 }, { 300, 10, 1 } };
		for (double[] t : tiers) {
			set(v -> v.Strength = t[0]);
			run("tick 1");
			assertEquals(t[1], server().m_21051_(Attributes.f_22282_).m_22115_(), "" + t[0]);
			assertEquals(t[2], server().m_21051_(Attributes.f_22278_).m_22115_(), "" + t[0]);
		}
	}

	@Test
	void staminaRegeneratesUpToMaxAndNotBelowZero() {
		Main.boot();
		// One tick adds 0.01 from 10, caps 19.995 at 20 rather than 20.005, and lifts -5 to 0.
		double[][] cases = { { 10, 10.01 }, { 19.995, 20 }, { -5, 0 } };
		for (double[] c : cases) {
			set(v -> v.Stamina = c[0]);
			run("tick 1");
			assertEquals(c[1], sv().Stamina, 1e-9);
		}
	}

	@Test
	void statThresholdsAwardAdvancements() {
		Main.boot();
		set(v -> {
			// Powers 30 and MaxHealt 60 earn the first three advancements but not the other three,
			// which come at Powers 50 and MaxHealt 200.
			v.Powers = 30;
			v.MaxHealt = 60;
		});
		run("tick 1");
		assertTrue(done("flying_advancement") && done("x_ray_vision_advancement") && done("better_regeneration_advancement"));
		assertFalse(done("freeze_breath_advancement") || done("laser_vision_advancement") || done("better_regeneration_2_advcanement"));
		set(v -> {
			v.Powers = 50;
			v.MaxHealt = 200;
		});
		run("tick 1");
		assertTrue(done("freeze_breath_advancement") && done("laser_vision_advancement") && done("better_regeneration_2_advcanement"));
	}

	@Test
	void healthSystemRegeneratesAndMirrorsHealth() {
		Main.boot();
		set(v -> v.Healt = 10);
		// Healt 10 gains 0.01, and health becomes 11. The regeneration rows below also fit health
		// = Healt * 20 / MaxHealt rounded up, for example 100.1 * 20 / 200 = 10.01, giving 11.
		run("tick 1");
		assertEquals(10.01, sv().Healt, 1e-9);
		assertEquals(11, server().m_21223_());
	}

	@Test
	void regenerationTiersByPowers() {
		Main.boot();
		// Each row is Powers, starting Healt, expected Healt and expected health, all with
		// MaxHealt 200. The gain per tick is 0.1 at Powers 10 and 29, 0.2 at 30 and 99, and 0.4 at
		// 100. The Powers 9 row keeps 0.9, and Healt at MaxHealt stays at 200.
		double[][] cases = { { 9, 0.9, 0.9, 1 }, { 10, 100, 100.1, 11 }, { 29, 100, 100.1, 11 }, { 30, 100, 100.2, 11 }, { 99, 100, 100.2, 11 }, { 100, 100, 100.4, 11 },
				{ 100, 200, 200, 20 } };
		for (double[] c : cases) {
			set(v -> {
				v.Powers = c[0];
				v.Healt = c[1];
				v.MaxHealt = 200;
			});
			run("tick 1");
			assertEquals(c[2], sv().Healt, 1e-9, "" + c[0]);
			assertEquals(c[3], server().m_21223_(), "" + c[0]);
		}
	}

	@Test
	void flyLevitatesFromPowers20AndDrains() {
		// At Powers 19, Fly gives no levitation, yet Stamina still ends 0.04 lower.
		Main.boot();
		set(v -> {
			v.Fly = true;
			v.Stamina = 10;
			v.Powers = 19;
		});
		run("tick 1");
		assertNull(server().m_21124_(MobEffects.f_19620_));
		assertEquals(9.96, sv().Stamina, 1e-9);
		set(v -> v.Powers = 20);
		// From Powers 20, levitation amplifier 255 is applied and Fly stays on.
		run("tick 1");
		assertEquals(255, server().m_21124_(MobEffects.f_19620_).m_19564_());
		assertTrue(sv().Fly);
	}

	@Test
	void flightFlagsPushMotionByPowersTiers() {
		Main.boot();
		// Each row is Powers, PowerPorcentage and the forward z motion after one tick from rest.
		// Powers 200 at 50 percent gives 0.34, less than Powers 100 at full power.
		double[][] cases = { { 10, 100, 0.1 }, { 35, 100, 0.21 }, { 50, 100, 0.33 }, { 100, 100, 0.48 }, { 200, 50, 0.34 } };
		for (double[] c : cases) {
			set(v -> {
				v.Powers = c[0];
				v.PowerPorcentage = c[1];
				v.FlyStraight = true;
			});
			client().m_20256_(Vec3.f_82478_);
			run("tick 1");
			assertEquals(c[2], client().m_20184_().f_82481_, 1e-9, "" + c[0]);
		}
		set(v -> {
			// Still at Powers 200 and 50 percent, backwards gives -0.17, half the forward 0.34,
			// and up gives +0.34.
			v.FlyStraight = false;
			v.FlyBackwards = true;
			v.FlyUp = true;
		});
		client().m_20256_(Vec3.f_82478_);
		run("tick 1");
		Vec3 m = client().m_20184_();
		assertEquals(-0.17, m.f_82481_, 1e-9);
		assertEquals(0.34, m.f_82480_, 1e-9);
		set(v -> v.FlyDown = true);
		// FlyDown together with FlyUp leaves no vertical motion.
		client().m_20256_(Vec3.f_82478_);
		run("tick 1");
		assertEquals(0, client().m_20184_().f_82480_, 1e-9);
	}

	@Test
	void xRayMakesLivingEntitiesWithin50Glow() {
		Main.boot();
		// The mob at distance 40 glows and the one at 60 does not. The player itself gets no glow,
		// and Stamina drops from 10 to 9.86.
		EntityTestEntity near = mob(40), far = mob(60);
		set(v -> {
			v.XRAYVISION = true;
			v.Stamina = 10;
		});
		run("tick 1");
		assertNotNull(near.m_21124_(MobEffects.f_19619_));
		assertNull(far.m_21124_(MobEffects.f_19619_));
		assertNull(server().m_21124_(MobEffects.f_19619_));
		assertEquals(9.86, sv().Stamina, 1e-9);
	}

	@Test
	void freezeBreathIcesCastBlocksAndSendsSnowflakes() {
		Main.boot();
		set(v -> {
			v.FreezeBreath = true;
			v.Stamina = 10;
		});
		run("tick 1");
		ServerLevel l = server().m_284548_();
		// the 4 and 5 block casts stop at the ice the 3 block cast put
		for (int z = 2; z <= 6; z++)
			assertEquals(z == 3, l.m_8055_(new BlockPos(0, 65, z)).m_60734_() == Blocks.f_50126_, "" + z);
		// One tick sends 100 snowflake particles and leaves Stamina at 9.51.
		assertEquals(100, l.sentParticles.get(ParticleTypes.f_123745_));
		assertEquals(9.51, sv().Stamina, 1e-9);
	}

	@Test
	void laserVisionHurtsIgnitesAndAngersWhatTheBeamReaches() {
		Main.boot();
		EntityTestEntity hit = mob(5), hidden = mob(25);
		// Stone at z 20 stops the beam short of the mob at 25. The mob at 5 loses 2 health, burns
		// and targets the player.
		server().m_284548_().m_7731_(new BlockPos(0, 65, 20), Blocks.f_50069_.m_49966_(), 3);
		Minecraft.m_91087_().f_91061_.particles.clear();
		set(v -> {
			v.LaserVision = true;
			v.Stamina = 10;
			v.Powers = 20;
			v.PowerPorcentage = 50;
		});
		run("tick 1");
		assertEquals(8, hit.m_21223_());
		assertTrue(hit.m_20094_() > 0);
		assertSame(server(), hit.m_5448_());
		assertEquals(10, hidden.m_21223_());
		// The client particle list was cleared before the tick, so 38 counts only this tick's
		// particles.
		assertEquals(38, Minecraft.m_91087_().f_91061_.particles.size());
		assertEquals(8.01, sv().Stamina, 1e-9);
	}

	@Test
	void lowStaminaSwitchesSkillsOff() {
		Main.boot();
		set(v -> {
			// With Stamina 3, all four skills switch off in both copies.
			v.Fly = v.XRAYVISION = v.FreezeBreath = v.LaserVision = true;
			v.Stamina = 3;
		});
		run("tick 1");
		for (PlayerVariables v : List.of(sv(), vars(client())))
			assertFalse(v.Fly || v.XRAYVISION || v.FreezeBreath || v.LaserVision);
	}
}
