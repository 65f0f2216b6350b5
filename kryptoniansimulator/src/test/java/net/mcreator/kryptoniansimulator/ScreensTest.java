/*
 * Drives the three mod screens through the text host, where key presses, clicks and ticks go in as
 * input lines and come back as frame lines ending in "] text". The stats screen spends one point
 * per button click. The sun screen opens from height and travels to the sun dimension only at
 * Level 100, and the earth screen opens high in the sun and sends the player back. Checks combine
 * frame text, the server's open container menu, the dimension and the position.
 */
package net.mcreator.kryptoniansimulator;

import static net.mcreator.kryptoniansimulator.TestHost.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.mcreator.kryptoniansimulator.network.KryptonianSimulatorModVariables.PlayerVariables;
import net.mcreator.kryptoniansimulator.world.inventory.GoToEarthGuiMenu;
import net.mcreator.kryptoniansimulator.world.inventory.GoToSunGuiMenu;
import net.mcreator.kryptoniansimulator.world.inventory.StatsGuiMenu;
import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;
import net.minecraft.world.phys.Vec3;

class ScreensTest {
	private static boolean has(List<String> frame, String text) {
		// Matches only after the "] " that ends a line's position prefix, so the label must be the
		// end of the line.
		return frame.stream().anyMatch(l -> l.endsWith("] " + text));
	}

	private static String dim() {
		return server().f_19853_.m_46472_().m_135782_().toString();
	}

	private static double[] stats(PlayerVariables v) {
		return new double[] { v.Powers, v.Strength, v.MaxHealt, v.Speed, v.StatsPoints };
	}

	/**
	 * A closed screen means no client screen, no button or stats text in the frame, and the
	 * server's container menu back to its inventory menu.
	 */
	private static void assertClosed(List<String> frame) {
		assertNull(Minecraft.m_91087_().f_91080_);
		assertTrue(frame.stream().noneMatch(l -> l.contains("button") || l.contains("Sun") || l.contains("Stats Points")), frame::toString);
		assertSame(server().f_36095_, server().f_36096_);
	}

	/**
	 * Puts the client at (5, y, 7) at rest and ticks once. The y check confirms the server took
	 * the client's position before anything else is asserted.
	 */
	private static List<String> openSunScreen(double y) {
		client().m_6034_(5, y, 7);
		client().m_20256_(Vec3.f_82478_);
		List<String> f = run("tick");
		assertEquals(y, server().m_20186_());
		return f;
	}

	@Test
	void statsScreenShowsStatsAndEachButtonSpendsAPoint() {
		Main.boot();
		// The /EXP command plus one tick leaves 4 stats points, the amount asserted below.
		run("/EXP Dev 20", "tick");
		List<String> f = run("press I", "release I");
		assertInstanceOf(StatsGuiMenu.class, server().f_36096_);
		PlayerVariables v = vars(server());
		assertEquals(4, v.StatsPoints);
		for (String s : new String[] { "Powers Mastery: 10", "Strength: 10", "Endurance: 10", "Speed: 10", "Stats Points: 4" })
			assertTrue(has(f, s), s + " in " + f);
		// Four buttons with empty labels, one per stat.
		assertEquals(4, f.stream().filter(l -> l.endsWith("button []")).count());
		String[] shown = { "Powers Mastery: 11", "Strength: 11", "Endurance: 11", "Speed: 11" };
		// Click i raises the i-th label by one and spends a point, so the frame shows 3 points
		// after click 0 and 0 after click 3. The client copy must match after every click.
		for (int i = 0; i < 4; i++) {
			f = run("click " + i);
			assertTrue(has(f, shown[i]) && has(f, "Stats Points: " + (3 - i)), f::toString);
			assertArrayEquals(stats(v), stats(vars(client())));
		}
		// MaxHealt goes from 20 to 22 while the screen shows Endurance 11, so one Endurance click
		// adds 2 to it.
		assertArrayEquals(new double[] { 11, 11, 22, 11, 0 }, stats(v));
		assertClosed(run("press ESCAPE", "release ESCAPE"));
	}

	@Test
	void statsButtonsWithoutPointsChangeNothing() {
		Main.boot();
		run("press I", "release I");
		double[] before = stats(vars(server()));
		// A fresh boot has no points to spend.
		assertEquals(0, before[4]);
		List<String> f = run("click 0", "click 1", "click 2", "click 3");
		assertArrayEquals(before, stats(vars(server())));
		assertArrayEquals(before, stats(vars(client())));
		assertTrue(has(f, "Powers Mastery: 10") && has(f, "Endurance: 10") && has(f, "Stats Points: 0"), f::toString);
	}

	@Test
	void goToSunScreenTravelsToTheSunAtLevel100() {
		Main.boot();
		// At boot, on the ground, the frame has no Sun text.
		assertFalse(has(run("tick"), "Sun"));
		vars(server()).Level = 100;
		List<String> f = openSunScreen(1000);
		assertInstanceOf(GoToSunGuiMenu.class, server().f_36096_);
		for (String s : new String[] { "Sun", "Level 100", "button [Travel]", "button [X]" })
			assertTrue(has(f, s), s + " in " + f);
		// Travel keeps x, y and z and changes only the dimension.
		assertClosed(run("click 0"));
		assertEquals("kryptonian_simulator:sun", dim());
		assertArrayEquals(new double[] { 5, 1000, 7 }, new double[] { server().m_20185_(), server().m_20186_(), server().m_20189_() });
		// In the sun, height 1000 does not open the earth screen, while 1200 does in the test
		// below.
		assertClosed(run("tick"));
	}

	@Test
	void travelToSunBelowLevel100DoesNothing() {
		Main.boot();
		// At Level 99, Travel leaves the player in the overworld with the screen still open,
		// showing the Level 100 requirement.
		vars(server()).Level = 99;
		openSunScreen(1000);
		List<String> f = run("click 0");
		assertEquals("minecraft:overworld", dim());
		assertInstanceOf(GoToSunGuiMenu.class, server().f_36096_);
		assertTrue(has(f, "Level 100"), f::toString);
	}

	@Test
	void goToEarthScreenOpensHighInTheSunAndTravelsToTheOverworld() {
		Main.boot();
		vars(server()).Level = 100;
		openSunScreen(1200);
		run("click 0");
		assertEquals("kryptonian_simulator:sun", dim());
		List<String> f = run("tick");
		assertInstanceOf(GoToEarthGuiMenu.class, server().f_36096_);
		for (String s : new String[] { "Sun", "button [Travel]", "button [X]" })
			assertTrue(has(f, s), s + " in " + f);
		assertClosed(run("click 0"));
		assertEquals("minecraft:overworld", dim());
		assertArrayEquals(new double[] { 5, 1200, 7 }, new double[] { server().m_20185_(), server().m_20186_(), server().m_20189_() });
	}

	@Test
	void xButtonClosesAndDropsMotionBy20Or70From1100() {
		Main.boot();
		// Each row is a height and the expected drop in vertical motion. The same player reopens
		// the screen on each pass.
		for (double[] c : new double[][] { { 1000, 20 }, { 1100, 70 } }) {
			openSunScreen(c[0]);
			double vy = server().m_20184_().f_82480_;
			assertClosed(run("click 1"));
			assertEquals(vy - c[1], server().m_20184_().f_82480_, 1e-9);
			assertEquals("minecraft:overworld", dim());
		}
		// The earth screen's X button drops motion by 70 from 1200 and leaves the player in the
		// sun.
		vars(server()).Level = 100;
		openSunScreen(1200);
		run("click 0", "tick");
		assertInstanceOf(GoToEarthGuiMenu.class, server().f_36096_);
		double vy = server().m_20184_().f_82480_;
		assertClosed(run("click 1"));
		assertEquals(vy - 70, server().m_20184_().f_82480_, 1e-9);
		assertEquals("kryptonian_simulator:sun", dim());
	}
}
