/*
 * Drives the mod's chat commands through the TestHost harness and checks both their effect on
 * player variables and the server-to-client sync. Each test boots a fresh game. Commands are run
 * as text, and the test then reads the server's and client's PlayerVariables. The tests cover the
 * set form with a player name and number, the bare form that runs one levelling step, refused
 * input reported in chat, and sources without permission or without an entity.
 */
package net.mcreator.kryptoniansimulator;

import static net.mcreator.kryptoniansimulator.TestHost.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.util.FakePlayerFactory;

class CommandsTest {
	@BeforeEach
	void boot() {
		Main.boot();
	}

	private static void assertSynced() {
		// Comparing the full NBT of both copies catches any variable that was changed but not
		// synced.
		assertEquals(vars(server()).writeNBT(), vars(client()).writeNBT());
	}

	@Test
	void expSetsXpThenLevelsFollowAndBareFormRunsLevelOnce() {
		// Setting XP alone does not level: 50 XP still shows Level 1 until a levelling step runs.
		run("/EXP Dev 50");
		assertEquals(50, vars(server()).XP);
		assertEquals(1, vars(server()).Level);
		assertSynced();
		// The bare form runs one levelling step, taking Level 1 to 2 and leaving 40.1 XP; one more
		// tick gives a further level.
		run("/EXP");
		assertEquals(2, vars(server()).Level);
		assertEquals(40.1, vars(server()).XP, 1e-9);
		assertTrue(run("tick 1").contains("[6,7] Level: 3"));
		assertEquals(30, vars(server()).XPREQUERIMENT);
		assertEquals(8, vars(server()).StatsPoints);
		assertSynced();
	}

	@Test
	void staminaSetsStaminaAndBareFormRunsLevelOnce() {
		run("/Stamina Dev 12.5");
		assertEquals(12.5, vars(server()).Stamina);
		assertSynced();
		// The bare /Stamina runs a levelling step instead: from 0 XP it yields 0.1 XP.
		run("/Stamina");
		assertEquals(0.1, vars(server()).XP, 1e-9);
		assertSynced();
	}

	@Test
	void setMaxHealtRefillsTheNamedPlayer() {
		ServerPlayer bob = server().f_8924_.m_6846_().login("Bob");
		vars(server()).Healt = 3;
		vars(bob).MaxHealt = 30;
		// Only the named player's Healt is refilled to its MaxHealt of 30; the command sender's
		// stays 3.
		run("/SetMaxHealt Bob");
		assertEquals(3, vars(server()).Healt);
		assertEquals(30, vars(bob).Healt);
		assertTrue(run("/SetMaxHealt Nobody").contains("chat: No player was found"));
		run("/SetMaxHealt");
		assertEquals(0.1, vars(server()).XP, 1e-9);
	}

	@Test
	void refusalsGoToChatAndNoEntityUsesAFakePlayer() {
		// A negative number is refused by the argument parser with a chat message, and an unknown
		// player name is refused as well; neither changes XP or Stamina.
		assertTrue(run("/EXP Dev -1").contains("chat: Double must not be less than 0.0, found -1.0"));
		assertTrue(run("/Stamina Bob 5").contains("chat: No player was found"));
		assertEquals(0, vars(server()).XP);
		assertEquals(40, vars(server()).Stamina);
		MinecraftServer mc = server().f_8924_;
		Vec3 at = new Vec3(0, 64, 0);
		for (String c : new String[] { "/EXP Dev 5", "/Stamina", "/SetMaxHealt Dev" }) {
			// A source with permission level 0 sees every form, including the bare one, as an
			// unknown command.
			mc.m_129892_().m_230957_(new CommandSourceStack(server(), at, mc.m_129783_(), 0, mc), c);
			assertEquals(List.of("chat: Unknown or incomplete command"), chat());
		}
		assertEquals(0, vars(server()).XP);
		// A level 4 source with no entity runs on the FakePlayer, so only the fake player gains
		// the 0.1 XP.
		mc.m_129892_().m_230957_(new CommandSourceStack(null, at, mc.m_129783_(), 4, mc), "/EXP");
		assertEquals(List.of(), chat());
		assertEquals(0.1, vars(FakePlayerFactory.getMinecraft(mc.m_129783_())).XP, 1e-9);
		assertEquals(0, vars(server()).XP);
	}

	private static List<String> chat() {
		// Keeps only the lines of the current frame that start with "chat: ".
		return Minecraft.m_91087_().frame().stream().filter(l -> l.startsWith("chat: ")).toList();
	}
}
