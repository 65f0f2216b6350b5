/*
 * Activates or deactivates the power named by the Skill player variable: Fly toggles, X RAY VISION
 * is only switched on, and Freeze Breath and Laser Vision toggle but cannot both be on. The four
 * checks are separate ifs, yet Skill holds one string, so at most one block acts per call. Every
 * change is written through ifPresent and followed by syncPlayerVariables; SkillOffProcedure
 * clears the three vision and breath flags.
 */
package net.mcreator.kryptoniansimulator.procedures;

import net.mcreator.kryptoniansimulator.network.KryptonianSimulatorModVariables;
import net.minecraft.world.entity.Entity;

public class SkillProcedure {

	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if ((((entity.getCapability(KryptonianSimulatorModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new KryptonianSimulatorModVariables.PlayerVariables())).Skill).equals("Fly"))) {
			// The else-if re-reads Fly; having already failed the !Fly test it always holds, so
			// this pair flips the flag on every call.
			if (!((entity.getCapability(KryptonianSimulatorModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new KryptonianSimulatorModVariables.PlayerVariables())).Fly)) {
				{
					boolean _setval = true;
					entity.getCapability(KryptonianSimulatorModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Fly = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((entity.getCapability(KryptonianSimulatorModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new KryptonianSimulatorModVariables.PlayerVariables())).Fly) {
				{
					boolean _setval = false;
					entity.getCapability(KryptonianSimulatorModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Fly = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		}
		// X RAY VISION is only set true here; repeated calls keep it on and sync again, and
		// SkillOffProcedure clears it.
		if ((((entity.getCapability(KryptonianSimulatorModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new KryptonianSimulatorModVariables.PlayerVariables())).Skill).equals("X RAY VISION"))) {
			{
				boolean _setval = true;
				entity.getCapability(KryptonianSimulatorModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.XRAYVISION = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if ((((entity.getCapability(KryptonianSimulatorModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new KryptonianSimulatorModVariables.PlayerVariables())).Skill).equals("Freeze Breath"))) {
			// Freeze Breath turns on only while Laser Vision is also off, keeping the two
			// exclusive; if Laser Vision is on and Freeze Breath off, the call does nothing.
			if (!((entity.getCapability(KryptonianSimulatorModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new KryptonianSimulatorModVariables.PlayerVariables())).FreezeBreath)
					&& !((entity.getCapability(KryptonianSimulatorModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new KryptonianSimulatorModVariables.PlayerVariables())).LaserVision)) {
				{
					boolean _setval = true;
					entity.getCapability(KryptonianSimulatorModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.FreezeBreath = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((entity.getCapability(KryptonianSimulatorModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new KryptonianSimulatorModVariables.PlayerVariables())).FreezeBreath) {
				{
					// Reached when FreezeBreath is already on, so a second call switches it off
					// whatever LaserVision holds.
					boolean _setval = false;
					entity.getCapability(KryptonianSimulatorModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.FreezeBreath = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		}
		if ((((entity.getCapability(KryptonianSimulatorModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new KryptonianSimulatorModVariables.PlayerVariables())).Skill).equals("Laser Vision"))) {
			// Mirror of the Freeze Breath block: Laser Vision starts only when both flags are off,
			// so with FreezeBreath true and LaserVision false nothing changes.
			if (!((entity.getCapability(KryptonianSimulatorModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new KryptonianSimulatorModVariables.PlayerVariables())).LaserVision)
					&& !((entity.getCapability(KryptonianSimulatorModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new KryptonianSimulatorModVariables.PlayerVariables())).FreezeBreath)) {
				{
					boolean _setval = true;
					entity.getCapability(KryptonianSimulatorModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.LaserVision = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((entity.getCapability(KryptonianSimulatorModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new KryptonianSimulatorModVariables.PlayerVariables())).LaserVision) {
				{
					// LaserVision is already on here, so this call turns it off.
					boolean _setval = false;
					entity.getCapability(KryptonianSimulatorModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.LaserVision = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		}
	}
}
