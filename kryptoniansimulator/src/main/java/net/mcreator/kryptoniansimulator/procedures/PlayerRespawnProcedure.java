/*
 * On respawn, resets the player's capability values: Healt to MaxHealt, Stamina to twice MaxHealt,
 * Skill to an empty string and Fly to false, syncing after each write. Unlike the login handler,
 * it applies no MaxHealt floor. A MaxHealt of 30 gives Healt 30 and Stamina 60, while a MaxHealt
 * of 0 leaves both at 0.
 */
package net.mcreator.kryptoniansimulator.procedures;

import javax.annotation.Nullable;

import net.mcreator.kryptoniansimulator.network.KryptonianSimulatorModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class PlayerRespawnProcedure {
	@SubscribeEvent
	public static void onPlayerRespawned(PlayerEvent.PlayerRespawnEvent event) {
		Entity entity = event.getEntity();
		execute(event, entity);
	}

	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		{
			// Healt and Stamina both read MaxHealt, which neither write changes, so the order of
			// these two blocks doesn't affect the result.
			final double _value = (entity.getCapability(KryptonianSimulatorModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new KryptonianSimulatorModVariables.PlayerVariables())).MaxHealt;
			entity.getCapability(KryptonianSimulatorModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Healt = _value;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			final double _value = (entity.getCapability(KryptonianSimulatorModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new KryptonianSimulatorModVariables.PlayerVariables())).MaxHealt * 2;
			entity.getCapability(KryptonianSimulatorModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Stamina = _value;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			final String _value = "";
			entity.getCapability(KryptonianSimulatorModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Skill = _value;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			boolean _setval = false;
			entity.getCapability(KryptonianSimulatorModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Fly = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
