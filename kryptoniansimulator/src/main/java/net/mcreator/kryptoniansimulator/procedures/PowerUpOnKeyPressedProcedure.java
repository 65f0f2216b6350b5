/*
 * Sets the entity's PowerUp player variable to true and calls syncPlayerVariables;
 * PowerUpOnKeyReleasedProcedure writes false, so between the two calls the flag stays set.
 */
package net.mcreator.kryptoniansimulator.procedures;

import net.mcreator.kryptoniansimulator.network.KryptonianSimulatorModVariables;
import net.minecraft.world.entity.Entity;

public class PowerUpOnKeyPressedProcedure {

	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			boolean _setval = true;
			entity.getCapability(KryptonianSimulatorModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.PowerUp = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
