/*
 * Returns "Powers Mastery: " followed by the capability's Powers with up to two decimals, or an
 * empty string when the entity is null.
 */
package net.mcreator.kryptoniansimulator.procedures;

import java.text.DecimalFormat;

import net.mcreator.kryptoniansimulator.network.KryptonianSimulatorModVariables;
import net.minecraft.world.entity.Entity;

public class PowerOverlayProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// The pattern requires no integer digit, so 0.5 formats as .5 rather than 0.5.
		return "Powers Mastery: " + new DecimalFormat("##.##")
				.format((entity.getCapability(KryptonianSimulatorModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new KryptonianSimulatorModVariables.PlayerVariables())).Powers);
	}
}
