/*
 * Switches off the XRAYVISION, FreezeBreath and LaserVision flags, each only if it is currently
 * true, and calls syncPlayerVariables after every flag it clears. Fly is left as it is, so this
 * call does not end flight.
 */
package net.mcreator.kryptoniansimulator.procedures;

import net.mcreator.kryptoniansimulator.network.KryptonianSimulatorModVariables;
import net.minecraft.world.entity.Entity;

public class SkillOffProcedure {

	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Checking before writing means a flag that is already false causes no sync call; with all
		// three set, syncPlayerVariables runs three times.
		if ((entity.getCapability(KryptonianSimulatorModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new KryptonianSimulatorModVariables.PlayerVariables())).XRAYVISION) {
			{
				boolean _setval = false;
				entity.getCapability(KryptonianSimulatorModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.XRAYVISION = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if ((entity.getCapability(KryptonianSimulatorModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new KryptonianSimulatorModVariables.PlayerVariables())).FreezeBreath) {
			{
				boolean _setval = false;
				entity.getCapability(KryptonianSimulatorModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.FreezeBreath = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if ((entity.getCapability(KryptonianSimulatorModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new KryptonianSimulatorModVariables.PlayerVariables())).LaserVision) {
			{
				boolean _setval = false;
				entity.getCapability(KryptonianSimulatorModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.LaserVision = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
