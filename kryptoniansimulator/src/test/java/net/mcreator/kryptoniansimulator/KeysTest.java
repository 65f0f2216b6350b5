/*
 * Presses keys through the TestHost harness and checks how each changes the server's
 * PlayerVariables and that the client copy matches after every step. The helpers set and key wrap
 * the harness: set edits the server's variables, syncs them and ticks once, while key runs input
 * lines and asserts sync. The tests cover H and Y moving power, R cycling skills by their Powers
 * thresholds, G switching skills on and off, fly movement keys and the stats screen taking over
 * input.
 */
package net.mcreator.kryptoniansimulator;

import static net.mcreator.kryptoniansimulator.TestHost.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.function.Consumer;

import org.junit.jupiter.api.Test;

import net.mcreator.kryptoniansimulator.client.gui.StatsGuiScreen;
import net.mcreator.kryptoniansimulator.network.KryptonianSimulatorModVariables.PlayerVariables;
import net.mcreator.kryptoniansimulator.world.inventory.StatsGuiMenu;
import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;

class KeysTest {
	private static PlayerVariables sv() {
		return vars(server());
	}

	// Sets the server's variables and syncs them to the client.
	private static void set(Consumer<PlayerVariables> change) {
		change.accept(sv());
		// Without a tick after syncing, the client would not yet have the change that the next key
		// step compares against.
		sv().syncPlayerVariables(server());
		run("tick 0");
	}

	// Presses (and releases) a key; the client's copy then equals the server's.
	private static PlayerVariables key(String... lines) {
		// Every step goes through the NBT comparison, so a change left unsynced fails here.
		run(lines);
		assertEquals(sv().writeNBT(), vars(client()).writeNBT());
		return sv();
	}

	private static boolean flag(String name) throws Exception {
		// Reads a public boolean field by name, for flags the test picks from a table.
		return PlayerVariables.class.getField(name).getBoolean(sv());
	}

	@Test
	void holdingHLowersPowerToZeroClearingSkillAndHoldingYRaisesItTo100() {
		Main.boot();
		set(v -> v.Skill = "Fly");
		assertEquals(100, sv().PowerPorcentage);
		assertTrue(key("press H").PowerDown);
		// Holding H lowers power by 1 per tick: 3 ticks give 97, and the skill is kept while power
		// is above 0.
		assertEquals(97, key("tick 3").PowerPorcentage);
		assertEquals("Fly", sv().Skill);
		// 105 more ticks stop at 0, not below, and reaching 0 clears the skill.
		assertEquals(0, key("tick 105").PowerPorcentage);
		assertEquals("", sv().Skill);
		assertFalse(key("release H").PowerDown);
		assertTrue(key("press Y").PowerUp);
		// Y raises power by 1 per tick from 0 to 5, then stops at 100; once Y is released, 3 ticks
		// change nothing.
		assertEquals(5, key("tick 5").PowerPorcentage);
		assertEquals(100, key("tick 105").PowerPorcentage);
		assertFalse(key("release Y").PowerUp);
		assertEquals(100, key("tick 3").PowerPorcentage);
	}

	@Test
	void rCyclesTheSkillsPowersAllow() {
		Main.boot();
		set(v -> v.Powers = 50);
		// With Powers 50 each R press moves to the next skill and wraps from Laser Vision back to
		// Fly.
		for (String skill : new String[] { "Fly", "X RAY VISION", "Freeze Breath", "Laser Vision", "Fly" })
			assertEquals(skill, key("press R", "release R").Skill);
	}

	@Test
	void rStopsBelowEachThresholdWrapsToFlyAndDoesNothingWithoutPower() {
		Main.boot();
		// At Powers 0 R selects nothing. At 20 only Fly is open, so R stays on Fly.
		assertEquals("", key("press R", "release R").Skill);
		set(v -> v.Powers = 20);
		assertEquals("Fly", key("press R", "release R").Skill);
		assertEquals("Fly", key("press R", "release R").Skill);
		set(v -> v.Powers = 35);
		// 35 opens X RAY VISION and 45 opens Freeze Breath; past the last open skill R wraps to
		// Fly.
		assertEquals("X RAY VISION", key("press R", "release R").Skill);
		assertEquals("Fly", key("press R", "release R").Skill);
		set(v -> {
			v.Powers = 45;
			v.Skill = "X RAY VISION";
		});
		assertEquals("Freeze Breath", key("press R", "release R").Skill);
		assertEquals("Fly", key("press R", "release R").Skill);
		set(v -> {
			v.Powers = 50;
			v.PowerPorcentage = 0;
		});
		// At 0% power R leaves the skill as it was, even with all skills open.
		assertEquals("Fly", key("press R", "release R").Skill);
	}

	@Test
	void gTogglesFlyAndHoldsTheOtherSkillsOnWhileDown() throws Exception {
		Main.boot();
		set(v -> v.Skill = "Fly");
		// Fly toggles: the press turns it on, the release keeps it on and the next full press
		// turns it off.
		assertTrue(key("press G").Fly);
		assertTrue(key("release G").Fly);
		assertFalse(key("press G", "release G").Fly);
		String[][] skills = { { "X RAY VISION", "XRAYVISION" }, { "Freeze Breath", "FreezeBreath" }, { "Laser Vision", "LaserVision" } };
		for (String[] s : skills) {
			set(v -> v.Skill = s[0]);
			key("press G");
			assertTrue(flag(s[1]), s[0]);
			key("release G");
			assertFalse(flag(s[1]), s[0]);
		}
	}

	@Test
	void flyKeysSetTheirFlagsOnlyWhileFlying() throws Exception {
		Main.boot();
		String[][] keys = { { "W", "FlyStraight" }, { "SPACE", "FlyUp" }, { "LEFT_SHIFT", "FlyDown" }, { "S", "FlyBackwards" } };
		for (String[] k : keys) {
			// Without Fly, pressing a movement key sets no flag.
			key("press " + k[0]);
			assertFalse(flag(k[1]), k[0] + " without Fly");
			key("release " + k[0]);
		}
		set(v -> v.Fly = true);
		for (String[] k : keys) {
			key("press " + k[0]);
			// Once Fly is on, each key sets its flag while held and clears it on release.
			assertTrue(flag(k[1]), k[0]);
			key("release " + k[0]);
			assertFalse(flag(k[1]), k[0]);
		}
	}

	@Test
	void iOpensTheStatsScreenWhichThenTakesTheKeys() {
		Main.boot();
		set(v -> v.Skill = "Fly");
		assertTrue(run("press I").contains("[1,19] Powers Mastery: 10"));
		run("release I");
		assertInstanceOf(StatsGuiMenu.class, server().f_36096_);
		assertInstanceOf(StatsGuiScreen.class, Minecraft.m_91087_().f_91080_);
		// While the screen is open, G and H reach no skill or power logic: Fly stays off and power
		// stays 100.
		assertFalse(key("press G", "release G", "press H", "tick 2", "release H").Fly);
		assertFalse(sv().PowerDown);
		assertEquals(100, sv().PowerPorcentage);
		run("press ESCAPE", "release ESCAPE");
		assertNull(Minecraft.m_91087_().f_91080_);
		// After ESCAPE closes the screen, G works again.
		assertTrue(key("press G", "release G").Fly);
	}
}
