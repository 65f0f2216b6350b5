/*
 * Builds the endurance overlay text from MaxHealt halved, with at most two decimals and no
 * trailing zeros: 25 shows "12.5" and 20 shows "10". A null entity gives an empty string.
 */
package net.mcreator.kryptoniansimulator.procedures;

import java.text.DecimalFormat;

import net.mcreator.kryptoniansimulator.network.KryptonianSimulatorModVariables;
import net.minecraft.world.entity.Entity;

public class EnduranceOverlayProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return "Endurance: " + new DecimalFormat("##.##")
				.format((entity.getCapability(KryptonianSimulatorModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new KryptonianSimulatorModVariables.PlayerVariables())).MaxHealt / 2d);
	}
}
