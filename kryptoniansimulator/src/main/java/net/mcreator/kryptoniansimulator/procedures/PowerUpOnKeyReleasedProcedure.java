/*
 * Clears the entity's PowerUp player variable and calls syncPlayerVariables, undoing
 * PowerUpOnKeyPressedProcedure; a null entity or one without the player-variables capability is
 * left unchanged.
 */
package net.mcreator.kryptoniansimulator.procedures;

import net.mcreator.kryptoniansimulator.network.KryptonianSimulatorModVariables;
import net.minecraft.world.entity.Entity;

public class PowerUpOnKeyReleasedProcedure {

	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			boolean _setval = false;
			entity.getCapability(KryptonianSimulatorModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.PowerUp = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
