/*
 * Builds the "Stats Points: " HUD text from the entity's StatsPoints player variable.
 */
package net.mcreator.kryptoniansimulator.procedures;

import java.text.DecimalFormat;

import net.mcreator.kryptoniansimulator.network.KryptonianSimulatorModVariables;
import net.minecraft.world.entity.Entity;

public class StatsPointsOverlayProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// Falls back to a new default PlayerVariables when the capability is absent; "##.##" shows
		// up to two decimals, so 8.0 gives "8".
		return "Stats Points: " + new DecimalFormat("##.##")
				.format((entity.getCapability(KryptonianSimulatorModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new KryptonianSimulatorModVariables.PlayerVariables())).StatsPoints);
	}
}
