/*
 * Returns the capability's PowerPorcentage with up to two decimals and a trailing percent sign,
 * such as 100% after login sets it to 100. A null entity gives an empty string.
 */
package net.mcreator.kryptoniansimulator.procedures;

import java.text.DecimalFormat;

import net.mcreator.kryptoniansimulator.network.KryptonianSimulatorModVariables;
import net.minecraft.world.entity.Entity;

public class PowerPorcentageOverlayProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// The digits and decimal separator come from the default locale.
		return new DecimalFormat("##.##")
				.format((entity.getCapability(KryptonianSimulatorModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new KryptonianSimulatorModVariables.PlayerVariables())).PowerPorcentage)
				+ "%";
	}
}
