/*
 * On each login, raises the player's capability stats to floor values, resets Skill and
 * PowerPorcentage, fills Healt and Stamina on a first login, and completes an advancement.
 * onPlayerLoggedIn and the public execute(Entity) both reach the private execute, the latter
 * without an event. Each field is written by its own ifPresent block that calls
 * syncPlayerVariables, so one login can sync up to ten times.
 */
package net.mcreator.kryptoniansimulator.procedures;

import javax.annotation.Nullable;

import net.mcreator.kryptoniansimulator.network.KryptonianSimulatorModVariables;
import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class PlayerJoinTheWorldProcedure {
	@SubscribeEvent
	public static void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
		Entity entity = event.getEntity();
		execute(event, entity);
	}

	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		// Each floor lifts only a value below it: a Level of 0 becomes 1, while a Level of 4 stays
		// 4. A missing capability reads as a default PlayerVariables, so these tests can pass
		// while the writes do nothing.
		if ((entity.getCapability(KryptonianSimulatorModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new KryptonianSimulatorModVariables.PlayerVariables())).Level < 1) {
			{
				final double _value = 1;
				entity.getCapability(KryptonianSimulatorModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Level = _value;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if ((entity.getCapability(KryptonianSimulatorModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new KryptonianSimulatorModVariables.PlayerVariables())).XPREQUERIMENT < 10) {
			{
				final double _value = 10;
				entity.getCapability(KryptonianSimulatorModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.XPREQUERIMENT = _value;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// MaxHealt is floored before the first-login block reads it, so a new player whose
		// MaxHealt was below 20 starts with Healt 20 and Stamina 40.
		if ((entity.getCapability(KryptonianSimulatorModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new KryptonianSimulatorModVariables.PlayerVariables())).MaxHealt < 20) {
			{
				final double _value = 20;
				entity.getCapability(KryptonianSimulatorModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.MaxHealt = _value;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if ((entity.getCapability(KryptonianSimulatorModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new KryptonianSimulatorModVariables.PlayerVariables())).Strength < 10) {
			{
				final double _value = 10;
				entity.getCapability(KryptonianSimulatorModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Strength = _value;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if ((entity.getCapability(KryptonianSimulatorModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new KryptonianSimulatorModVariables.PlayerVariables())).Speed < 10) {
			{
				final double _value = 10;
				entity.getCapability(KryptonianSimulatorModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Speed = _value;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// A floor of 10 puts Powers at the bottom of the slowest regeneration band in
		// HEALTSYSTEMProcedure.
		if ((entity.getCapability(KryptonianSimulatorModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new KryptonianSimulatorModVariables.PlayerVariables())).Powers < 10) {
			{
				final double _value = 10;
				entity.getCapability(KryptonianSimulatorModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Powers = _value;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		{
			// Skill and PowerPorcentage are reset on every login, not only the first, so values
			// from a previous session are discarded.
			final String _value = "";
			entity.getCapability(KryptonianSimulatorModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Skill = _value;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			final double _value = 100;
			entity.getCapability(KryptonianSimulatorModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.PowerPorcentage = _value;
				capability.syncPlayerVariables(entity);
			});
		}
		// Runs only while m_128471_ gives false for firsttime. m_128379_ is then called with
		// firsttime and true whether or not this block ran. Stamina is double MaxHealt, so 25
		// gives 50.
		if (!entity.getPersistentData().m_128471_("firsttime")) {
			{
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
		}
		entity.getPersistentData().m_128379_("firsttime", (true));
		// The outer test passes unless the player is a ServerPlayer on a ServerLevel whose
		// progress for this advancement reports m_8193_ as true. The inner block re-checks m_8193_
		// and hands each criterion name from m_8219_ to m_135988_. A non-ServerPlayer passes the
		// outer test but does nothing inside.
		if (!(entity instanceof ServerPlayer _plr2 && _plr2.f_19853_ instanceof ServerLevel
				&& _plr2.m_8960_().m_135996_(_plr2.f_8924_.m_129889_().m_136041_(new ResourceLocation("kryptonian_simulator:kryptonian_simulator_advancement"))).m_8193_())) {
			if (entity instanceof ServerPlayer _player) {
				Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("kryptonian_simulator:kryptonian_simulator_advancement"));
				AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
				if (!_ap.m_8193_()) {
					for (String criteria : _ap.m_8219_())
						_player.m_8960_().m_135988_(_adv, criteria);
				}
			}
		}
	}
}
