/*
 * Returns "Level: " followed by the capability's Level, or an empty string for a null entity.
 */
package net.mcreator.kryptoniansimulator.procedures;

import java.text.DecimalFormat;

import net.mcreator.kryptoniansimulator.network.KryptonianSimulatorModVariables;
import net.minecraft.world.entity.Entity;

public class LevelOverlayProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// The ##.## pattern keeps at most two decimals and drops trailing zeros, so 3.456 shows as
		// 3.46 and 5.0 shows as 5.
		return "Level: " + new DecimalFormat("##.##")
				.format((entity.getCapability(KryptonianSimulatorModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new KryptonianSimulatorModVariables.PlayerVariables())).Level);
	}
}
