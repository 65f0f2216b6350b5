/*
 * Checks the player-variable lifecycle against a freshly booted host. It covers the first login
 * and a later one, how damage becomes a loss of the Healt variable for players and of health for
 * other mobs, death with respawn, and an NBT round trip. A fresh boot runs before each test. Most
 * tests end by asserting that the server and client copies write identical NBT, so each
 * server-side change must be flushed through Connection before that check.
 */
package net.mcreator.kryptoniansimulator;

import static net.mcreator.kryptoniansimulator.TestHost.*;
import static org.junit.jupiter.api.Assertions.*;

import java.lang.reflect.Field;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import net.mcreator.kryptoniansimulator.init.KryptonianSimulatorModEntities;
import net.mcreator.kryptoniansimulator.network.KryptonianSimulatorModVariables.PlayerVariables;
import net.minecraft.client.main.Main;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.Connection;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;

class LifecycleTest {
	@BeforeEach
	void boot() {
		Main.boot();
	}

	private static void assertSynced() {
		// Compares the whole written tag, so any field that differs between the two copies fails
		// the check, not only the fields a test touched.
		assertEquals(vars(server()).writeNBT(), vars(client()).writeNBT());
	}

	private static boolean hurt(LivingEntity e, float amount) {
		// Builds a damage source from the level's damage-type registry and deals amount. The flush
		// carries any variable sync the hit caused to the client before the caller compares the
		// copies.
		boolean done = e.m_6469_(new DamageSource(e.f_19853_.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_)), amount);
		Connection.flush();
		return done;
	}

	private static boolean advanced(ServerPlayer p) {
		// Looks the advancement up on the player's own server and reports whether this player has
		// completed it.
		return p.m_8960_().m_135996_(p.f_8924_.m_129889_().m_136041_(new ResourceLocation("kryptonian_simulator:kryptonian_simulator_advancement"))).m_8193_();
	}

	@Test
	void firstJoinSetsFloorsFillsHealtAndStaminaAndAwardsTheAdvancement() {
		PlayerVariables v = vars(server());
		assertArrayEquals(new double[] { 1, 10, 20, 10, 10, 10, 100, 20, 40 }, new double[] { v.Level, v.XPREQUERIMENT, v.MaxHealt, v.Strength, v.Speed, v.Powers, v.PowerPorcentage, v.Healt, v.Stamina });
		assertEquals("", v.Skill);
		assertTrue(advanced(server()));
		assertSynced();
	}

	@Test
	void laterJoinKeepsHealtStaminaAndHigherStatsButResetsSkillAndPower() {
		PlayerVariables v = vars(server());
		v.Healt = 5;
		v.Stamina = 7;
		v.Level = 3;
		v.MaxHealt = 15;
		v.Powers = 30;
		v.Skill = "Fly";
		v.PowerPorcentage = 40;
		MinecraftServer mc = server().f_8924_;
		ServerPlayer old = server();
		// Removes the old player, logs the same name in as a new object and posts the login event
		// by hand, so the join handling runs a second time.
		mc.m_6846_().m_11286_(old);
		ServerPlayer p = mc.m_6846_().login("Dev");
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(p));
		Connection.flush();
		assertNotSame(old, server());
		v = vars(p);
		// Healt 5, Stamina 7 and Level 3 keep their stored values. MaxHealt 15 is raised to the
		// floor of 20, while Powers 30, above its floor, stays. PowerPorcentage 40 goes back to
		// 100 and XPREQUERIMENT comes back as 10.
		assertArrayEquals(new double[] { 5, 7, 3, 20, 30, 100, 10 }, new double[] { v.Healt, v.Stamina, v.Level, v.MaxHealt, v.Powers, v.PowerPorcentage, v.XPREQUERIMENT });
		assertEquals("", v.Skill);
		assertTrue(advanced(p));
		assertSynced();
	}

	@Test
	void hurtPlayerLosesArmourReducedHealtInsteadOfHealth() {
		server().m_21051_(Attributes.f_22284_).m_22100_(10);
		// With 10 armour the expected loss is 10 * 200/210 * 30/40 ≈ 7.14, taking Healt from 20 to
		// about 12.86. The hit reports false and vanilla health stays at 20.
		assertFalse(hurt(server(), 10));
		assertEquals(20 - 10 * 200 / 210.0 * 30 / 40, vars(server()).Healt, 1e-9);
		assertEquals(20, server().m_21223_());
		assertSynced();
		server().m_21051_(Attributes.f_22284_).m_22100_(0);
		hurt(server(), 10);
		// With armour back at 0, the test expects the same ≈ 7.14 loss, subtracted from 10, giving
		// about 2.86.
		assertEquals(10 - 10 * 200 / 210.0 * 30 / 40, vars(server()).Healt, 1e-9);
		assertSynced();
	}

	@Test
	void hurtNonPlayerLosesReducedHealthWithDealAddedWhenHit() {
		MinecraftServer mc = server().f_8924_;
		LivingEntity e = KryptonianSimulatorModEntities.ENTITY_TEST.get().m_20615_(mc.m_129783_());
		mc.m_129783_().m_7967_(e);
		e.m_21051_(Attributes.f_22284_).m_22100_(10);
		// The mob takes 7 * 200/210 * 30/40 = 5 exactly, leaving 5 of its 10 health. The looser
		// tolerance allows for health being a float.
		assertFalse(hurt(e, 7));
		assertEquals(10 - 7 * 200 / 210.0 * 30 / 40, e.m_21223_(), 1e-5);
		e.m_21051_(Attributes.f_22284_).m_22100_(0);
		// With armour 0, health reset to 10 and the hit/deal pair in persistent data, a hit of 3
		// is expected to remove 5.
		e.m_21153_(10);
		e.getPersistentData().m_128379_("hit", true);
		e.getPersistentData().m_128347_("deal", 2);
		hurt(e, 3);
		assertEquals(5, e.m_21223_());
	}

	@Test
	void deathRespawnsANewPlayerCarryingVariablesThenResetsHealtStaminaSkillFly() {
		ServerPlayer old = server();
		PlayerVariables v = vars(old);
		v.Level = 4;
		v.StatsPoints = 12;
		v.MaxHealt = 30;
		v.Strength = 50;
		v.Stamina = 3;
		v.Skill = "Fly";
		v.Fly = true;
		v.XRAYVISION = true;
		// The reduced loss, 50 * 200/210 * 30/40 ≈ 35.7, exceeds the Healt of 20 the player joined
		// with. One tick later a new player object has replaced the old one.
		hurt(old, 50);
		run("tick 1");
		assertNotSame(old, server());
		v = vars(server());
		// Level, StatsPoints, MaxHealt and Strength carry over. Healt is refilled to the MaxHealt
		// of 30, and Stamina is 60, twice MaxHealt, just as it was 40 at first join with MaxHealt
		// 20.
		assertArrayEquals(new double[] { 4, 12, 30, 50, 30, 60 }, new double[] { v.Level, v.StatsPoints, v.MaxHealt, v.Strength, v.Healt, v.Stamina });
		assertEquals("", v.Skill);
		assertFalse(v.Fly);
		// XRAYVISION survives the respawn while Fly and Skill are reset.
		assertTrue(v.XRAYVISION);
		assertSynced();
	}

	@Test
	void variablesSurviveAnNbtRoundTripAndSyncToTheClient() throws Exception {
		PlayerVariables v = vars(server());
		int i = 0;
		// Sets every public field by reflection. Doubles get 1.5, 2.5 and so on, booleans
		// alternate on the same counter, so no two doubles are equal, and any other field gets
		// "Laser Vision".
		for (Field f : PlayerVariables.class.getFields())
			if (f.getType() == double.class)
				f.setDouble(v, ++i + 0.5);
			else if (f.getType() == boolean.class)
				f.setBoolean(v, ++i % 2 == 0);
			else
				f.set(v, "Laser Vision");
		CompoundTag saved = (CompoundTag) v.writeNBT();
		// This count must change whenever writeNBT gains or loses a stored key.
		assertEquals(22, saved.m_128431_().size());
		// The current player's saved entity tag is loaded into a fresh player, so equal NBT shows
		// the capability data survives an entity save and load.
		ServerPlayer copy = new ServerPlayer(server().f_8924_, server().m_284548_(), server().m_36316_());
		copy.m_20258_(server().m_20240_(new CompoundTag()));
		assertEquals(saved, vars(copy).writeNBT());
		// Synced by hand, since fields set through reflection trigger no sync of their own.
		v.syncPlayerVariables(server());
		Connection.flush();
		assertSynced();
	}
}
