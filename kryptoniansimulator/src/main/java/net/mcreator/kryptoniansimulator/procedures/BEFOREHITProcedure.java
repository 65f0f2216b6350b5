/*
 * Replaces the engine's damage for any hurt living entity with a custom reduced amount. The
 * subscriber cancels the hurt event and adds the number stored under "deal" when the persistent
 * "hit" flag is set. It scales the total by two armor factors, then subtracts it from the
 * capability's Healt for players, or through m_21153_ for other living entities. The public
 * two-argument execute follows the same path with no event, so nothing is cancelled.
 */
package net.mcreator.kryptoniansimulator.procedures;

import javax.annotation.Nullable;

import net.mcreator.kryptoniansimulator.network.KryptonianSimulatorModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class BEFOREHITProcedure {
	@SubscribeEvent
	public static void onEntityAttacked(LivingHurtEvent event) {
		if (event != null && event.getEntity() != null) {
			execute(event, event.getEntity(), event.getAmount());
		}
	}

	public static void execute(Entity entity, double amount) {
		execute(null, entity, amount);
	}

	private static void execute(@Nullable Event event, Entity entity, double amount) {
		if (entity == null)
			return;
		double armor = 0;
		double dmg = 0;
		// Cancelling stops the engine from applying the original amount, so only the reduced value
		// below is taken off.
		if (event != null && event.isCancelable()) {
			event.setCanceled(true);
		}
		dmg = amount;
		if (entity.getPersistentData().m_128471_("hit")) {
			dmg = dmg + entity.getPersistentData().m_128459_("deal");
		}
		armor = entity instanceof LivingEntity _livEnt ? _livEnt.m_21230_() : 0;
		// armor is a double, so both divisions are floating-point: 10 damage with armor 20 gives
		// 10 × 200/220 × 30/50 ≈ 5.45, and armor 0 leaves it unchanged.
		dmg = dmg * (200 / (200 + armor));
		dmg = dmg * (30 / (30 + armor));
		if (entity instanceof Player) {
			// If the capability is absent, the read falls back to a fresh PlayerVariables, but the
			// write below is skipped.
			double _setval = (entity.getCapability(KryptonianSimulatorModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new KryptonianSimulatorModVariables.PlayerVariables())).Healt - dmg;
			entity.getCapability(KryptonianSimulatorModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Healt = _setval;
				capability.syncPlayerVariables(entity);
			});
		} else {
			if (entity instanceof LivingEntity _entity)
				_entity.m_21153_((float) ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) - dmg));
		}
	}
}
