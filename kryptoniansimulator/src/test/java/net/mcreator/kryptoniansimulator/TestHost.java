package net.mcreator.kryptoniansimulator;

import java.util.List;

import net.mcreator.kryptoniansimulator.network.KryptonianSimulatorModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;

/**
 * The launcher's host as the tests drive it.
 */
final class TestHost {
	static KryptonianSimulatorModVariables.PlayerVariables vars(Entity entity) {
		return entity.getCapability(KryptonianSimulatorModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	static ServerPlayer server() {
		return Main.serverPlayer();
	}

	static LocalPlayer client() {
		return Minecraft.m_91087_().f_91074_;
	}

	/**
	 * Runs the launcher's input lines and gives the last frame.
	 */
	static List<String> run(String... lines) {
		List<String> frame = null;
		for (String line : lines)
			frame = Main.handle(line);
		return frame;
	}
}
