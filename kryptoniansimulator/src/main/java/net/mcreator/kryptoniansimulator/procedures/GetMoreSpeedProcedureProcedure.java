/*
 * Converts one stat point into one point of Speed, guarded by StatsPoints being at least 1, so
 * fractional balances below one buy nothing. Speed and StatsPoints are written in separate blocks,
 * each syncing its own change.
 */
package net.mcreator.kryptoniansimulator.procedures;

import net.mcreator.kryptoniansimulator.network.KryptonianSimulatorModVariables;
import net.minecraft.world.entity.Entity;

public class GetMoreSpeedProcedureProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if ((entity.getCapability(KryptonianSimulatorModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new KryptonianSimulatorModVariables.PlayerVariables())).StatsPoints >= 1) {
			{
				// For example, StatsPoints 1 and Speed 0 become Speed 1 and StatsPoints 0, after
				// which further calls do nothing until more points arrive.
				double _setval = (entity.getCapability(KryptonianSimulatorModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new KryptonianSimulatorModVariables.PlayerVariables())).Speed + 1;
				entity.getCapability(KryptonianSimulatorModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Speed = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = (entity.getCapability(KryptonianSimulatorModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new KryptonianSimulatorModVariables.PlayerVariables())).StatsPoints - 1;
				entity.getCapability(KryptonianSimulatorModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.StatsPoints = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
