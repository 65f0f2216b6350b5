/*
 * Regenerates the capability's Healt value on each player tick, at a rate chosen by Powers, then
 * passes the scaled Healt-to-MaxHealt ratio to the entity's m_21153_. onPlayerTick forwards only
 * the END phase to the private execute, and the public execute(Entity) reaches the same body with
 * no event. Every read goes back to getCapability. When the capability is absent, a fresh
 * PlayerVariables is read instead and the ifPresent writes do nothing.
 */
package net.mcreator.kryptoniansimulator.procedures;

import javax.annotation.Nullable;

import net.mcreator.kryptoniansimulator.network.KryptonianSimulatorModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class HEALTSYSTEMProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Player ticks fire in both a START and an END phase, so filtering to END runs the body
		// once per tick rather than twice.
		if (event.phase == TickEvent.Phase.END) {
			Entity entity = event.player;
			execute(event, entity);
		}
	}

	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		// Three non-overlapping Powers bands pick the rate: [10,30) adds 0.05% of MaxHealt,
		// [30,100) adds 0.1%, and 100 or more adds 0.2%; below 10 nothing is added. Healt must be
		// under MaxHealt, but the step is not trimmed, so Healt can end slightly above it.
		// Example: MaxHealt 20, Powers 50 and Healt 15 gives 15 + 20*0.001 = 15.02.
		if ((entity.getCapability(KryptonianSimulatorModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new KryptonianSimulatorModVariables.PlayerVariables())).Powers >= 10
				&& (entity.getCapability(KryptonianSimulatorModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new KryptonianSimulatorModVariables.PlayerVariables())).Powers < 30
				&& (entity.getCapability(KryptonianSimulatorModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new KryptonianSimulatorModVariables.PlayerVariables())).Healt < (entity
								.getCapability(KryptonianSimulatorModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new KryptonianSimulatorModVariables.PlayerVariables())).MaxHealt) {
			{
				final double _value = (entity.getCapability(KryptonianSimulatorModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new KryptonianSimulatorModVariables.PlayerVariables())).Healt
						+ (entity.getCapability(KryptonianSimulatorModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new KryptonianSimulatorModVariables.PlayerVariables())).MaxHealt
								* 0.0005;
				// The new Healt is stored, then syncPlayerVariables is called. The later blocks
				// re-read Powers from the capability, and because the bands don't overlap, at most
				// one block adds per call.
				entity.getCapability(KryptonianSimulatorModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Healt = _value;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if ((entity.getCapability(KryptonianSimulatorModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new KryptonianSimulatorModVariables.PlayerVariables())).Powers >= 30
				&& (entity.getCapability(KryptonianSimulatorModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new KryptonianSimulatorModVariables.PlayerVariables())).Powers < 100
				&& (entity.getCapability(KryptonianSimulatorModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new KryptonianSimulatorModVariables.PlayerVariables())).Healt < (entity
								.getCapability(KryptonianSimulatorModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new KryptonianSimulatorModVariables.PlayerVariables())).MaxHealt) {
			{
				final double _value = (entity.getCapability(KryptonianSimulatorModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new KryptonianSimulatorModVariables.PlayerVariables())).Healt
						+ (entity.getCapability(KryptonianSimulatorModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new KryptonianSimulatorModVariables.PlayerVariables())).MaxHealt
								* 0.001;
				entity.getCapability(KryptonianSimulatorModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Healt = _value;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if ((entity.getCapability(KryptonianSimulatorModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new KryptonianSimulatorModVariables.PlayerVariables())).Powers >= 100
				&& (entity.getCapability(KryptonianSimulatorModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new KryptonianSimulatorModVariables.PlayerVariables())).Healt < (entity
								.getCapability(KryptonianSimulatorModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new KryptonianSimulatorModVariables.PlayerVariables())).MaxHealt) {
			{
				final double _value = (entity.getCapability(KryptonianSimulatorModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new KryptonianSimulatorModVariables.PlayerVariables())).Healt
						+ (entity.getCapability(KryptonianSimulatorModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new KryptonianSimulatorModVariables.PlayerVariables())).MaxHealt
								* 0.002;
				entity.getCapability(KryptonianSimulatorModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Healt = _value;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// Runs on every call, whatever the band. Inside this branch the ternary always takes
		// m_21233_, never -1. Example: m_21233_ of 20, Healt 7.3 and MaxHealt 20 gives
		// ceil(20*0.365) = ceil(7.3) = 8. A MaxHealt of 0 makes the ratio infinite or NaN.
		if (entity instanceof LivingEntity _entity)
			_entity.m_21153_((float) Math.ceil((entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1.0F) * ((entity.getCapability(KryptonianSimulatorModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new KryptonianSimulatorModVariables.PlayerVariables())).Healt
					/ (entity.getCapability(KryptonianSimulatorModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new KryptonianSimulatorModVariables.PlayerVariables())).MaxHealt)));
	}
}
