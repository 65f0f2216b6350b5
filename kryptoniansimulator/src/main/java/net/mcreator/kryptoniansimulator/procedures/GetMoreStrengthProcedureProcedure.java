/*
 * Spends one stat point to add one to Strength, but only when StatsPoints is at least 1, keeping
 * the balance non-negative. Two blocks re-read the capability, each updating and syncing one
 * field, so one purchase causes two syncs.
 */
package net.mcreator.kryptoniansimulator.procedures;

import net.mcreator.kryptoniansimulator.network.KryptonianSimulatorModVariables;
import net.minecraft.world.entity.Entity;

public class GetMoreStrengthProcedureProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if ((entity.getCapability(KryptonianSimulatorModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new KryptonianSimulatorModVariables.PlayerVariables())).StatsPoints >= 1) {
			{
				// Given StatsPoints 4 and Strength 10, the outcome is Strength 11 and StatsPoints
				// 3. Without the capability, both reads use a default PlayerVariables and no
				// writes occur.
				double _setval = (entity.getCapability(KryptonianSimulatorModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new KryptonianSimulatorModVariables.PlayerVariables())).Strength + 1;
				entity.getCapability(KryptonianSimulatorModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Strength = _setval;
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
