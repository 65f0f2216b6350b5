/*
 * Advances the Skill player variable along the cycle Fly, X RAY VISION, Freeze Breath, Laser
 * Vision and back to Fly, gated by the Powers value and by PowerPorcentage being above zero.
 * SkillProcedure acts on whichever name is stored, and SelectedSkillOverlayProcedure reads it
 * back. Each write goes through ifPresent followed by syncPlayerVariables.
 */
package net.mcreator.kryptoniansimulator.procedures;

import net.mcreator.kryptoniansimulator.network.KryptonianSimulatorModVariables;
import net.minecraft.world.entity.Entity;

public class SelectSkillProcedure {

	// Cycles to the next skill the current power level allows
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// With PowerPorcentage at zero or below no branch runs and the selection stays as it is.
		// Each read re-fetches the capability, falling back to a fresh PlayerVariables when it is
		// missing.
		if ((((entity.getCapability(KryptonianSimulatorModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new KryptonianSimulatorModVariables.PlayerVariables())).PowerPorcentage) > 0)) {
			// Branches are tried top to bottom and at most one runs. An empty Skill or Laser
			// Vision moves to Fly once Powers reaches 20; with Powers 15 an empty Skill stays
			// empty.
			if ((((entity.getCapability(KryptonianSimulatorModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new KryptonianSimulatorModVariables.PlayerVariables())).Powers) >= 20
					&& (((entity.getCapability(KryptonianSimulatorModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new KryptonianSimulatorModVariables.PlayerVariables())).Skill).equals("")
							|| ((entity.getCapability(KryptonianSimulatorModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new KryptonianSimulatorModVariables.PlayerVariables())).Skill).equals("Laser Vision")))) {
				String _setval = "Fly";
				entity.getCapability(KryptonianSimulatorModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Skill = _setval;
					capability.syncPlayerVariables(entity);
				});
			} else if (((entity.getCapability(KryptonianSimulatorModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new KryptonianSimulatorModVariables.PlayerVariables())).Skill).equals("Fly")
					&& (((entity.getCapability(KryptonianSimulatorModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new KryptonianSimulatorModVariables.PlayerVariables())).Powers) >= 30)) {
				// Reached from Fly only with Powers at least 30; with Powers 25, Fly matches no
				// branch and stays selected.
				String _setval = "X RAY VISION";
				entity.getCapability(KryptonianSimulatorModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Skill = _setval;
					capability.syncPlayerVariables(entity);
				});
			} else if (((entity.getCapability(KryptonianSimulatorModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new KryptonianSimulatorModVariables.PlayerVariables())).Skill).equals("X RAY VISION")
					&& (((entity.getCapability(KryptonianSimulatorModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new KryptonianSimulatorModVariables.PlayerVariables())).Powers) >= 40)) {
				// X RAY VISION advances here when Powers is 40 or more, so Powers 45 gives Freeze
				// Breath.
				String _setval = "Freeze Breath";
				entity.getCapability(KryptonianSimulatorModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Skill = _setval;
					capability.syncPlayerVariables(entity);
				});
			} else if (((entity.getCapability(KryptonianSimulatorModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new KryptonianSimulatorModVariables.PlayerVariables())).Skill).equals("Freeze Breath")
					&& (((entity.getCapability(KryptonianSimulatorModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new KryptonianSimulatorModVariables.PlayerVariables())).Powers) >= 50)) {
				// Freeze Breath advances to Laser Vision only at Powers 50 or more; Laser Vision
				// then wraps to Fly through the first branch.
				String _setval = "Laser Vision";
				entity.getCapability(KryptonianSimulatorModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Skill = _setval;
					capability.syncPlayerVariables(entity);
				});
			} else if (((entity.getCapability(KryptonianSimulatorModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new KryptonianSimulatorModVariables.PlayerVariables())).Skill).equals("X RAY VISION")
					&& (((entity.getCapability(KryptonianSimulatorModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new KryptonianSimulatorModVariables.PlayerVariables())).Powers) < 40)) {
				// X RAY VISION with Powers below 40 cannot advance, so it drops back to Fly;
				// Powers 35 selects Fly.
				String _setval = "Fly";
				entity.getCapability(KryptonianSimulatorModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Skill = _setval;
					capability.syncPlayerVariables(entity);
				});
			} else if (((entity.getCapability(KryptonianSimulatorModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new KryptonianSimulatorModVariables.PlayerVariables())).Skill).equals("Freeze Breath")
					&& (((entity.getCapability(KryptonianSimulatorModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new KryptonianSimulatorModVariables.PlayerVariables())).Powers) < 50)) {
				// Freeze Breath with Powers below 50, such as 45, also falls back to Fly; any
				// other Skill string matches no branch and is left unchanged.
				String _setval = "Fly";
				entity.getCapability(KryptonianSimulatorModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Skill = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
