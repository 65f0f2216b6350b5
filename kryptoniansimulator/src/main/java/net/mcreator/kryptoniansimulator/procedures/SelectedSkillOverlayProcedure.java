/*
 * Returns the entity's Skill player variable, the value SelectSkillProcedure cycles; a null entity
 * gives an empty string, and a missing capability falls back to a fresh PlayerVariables.
 */
package net.mcreator.kryptoniansimulator.procedures;

import net.mcreator.kryptoniansimulator.network.KryptonianSimulatorModVariables;
import net.minecraft.world.entity.Entity;

public class SelectedSkillOverlayProcedure {

	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return ((entity.getCapability(KryptonianSimulatorModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new KryptonianSimulatorModVariables.PlayerVariables())).Skill);
	}
}
