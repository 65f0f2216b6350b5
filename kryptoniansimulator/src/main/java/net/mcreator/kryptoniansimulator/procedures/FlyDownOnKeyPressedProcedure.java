/*
 * On key press, sets the synced FlyDown flag, but only while Fly is true. If the capability is
 * missing, the check reads a default PlayerVariables and the write is skipped.
 */
package net.mcreator.kryptoniansimulator.procedures;

import net.mcreator.kryptoniansimulator.network.KryptonianSimulatorModVariables;
import net.minecraft.world.entity.Entity;

public class FlyDownOnKeyPressedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if ((entity.getCapability(KryptonianSimulatorModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new KryptonianSimulatorModVariables.PlayerVariables())).Fly == true) {
			boolean _setval = true;
			entity.getCapability(KryptonianSimulatorModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.FlyDown = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
