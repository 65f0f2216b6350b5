/*
 * Copies the MaxHealt player variable into Healt and calls syncPlayerVariables, so the stored
 * health is reset to its stored maximum.
 */
package net.mcreator.kryptoniansimulator.procedures;

import net.mcreator.kryptoniansimulator.network.KryptonianSimulatorModVariables;
import net.minecraft.world.entity.Entity;

public class SetMaxHealtProcedureProcedure {

	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			// With no capability the read falls back to a fresh PlayerVariables, but ifPresent
			// then skips the write.
			double _setval = (entity.getCapability(KryptonianSimulatorModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new KryptonianSimulatorModVariables.PlayerVariables())).MaxHealt;
			entity.getCapability(KryptonianSimulatorModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Healt = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
