/*
 * Applies the per-tick effects of a player's switched-on powers and charges Stamina for them. A
 * Forge player-tick handler passes each player into execute, which reads the
 * PLAYER_VARIABLES_CAPABILITY fields one flag at a time. For each set flag it adjusts motion,
 * applies effects to entities nearby, places blocks and particles along the view ray, or damages
 * entities along a beam. Powers decides which tiers apply, and PowerPorcentage scales movement and
 * damage. Every write goes through the capability and is followed by syncPlayerVariables, and a
 * final check after all Stamina deductions turns off the draining powers once Stamina reaches 1 or
 * less.
 */
package net.mcreator.kryptoniansimulator.procedures;

import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Nullable;

import net.mcreator.kryptoniansimulator.init.KryptonianSimulatorModParticleTypes;
import net.mcreator.kryptoniansimulator.network.KryptonianSimulatorModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class SkillUsageLogicsProcedure {
	/**
	 * Fires for every player on each tick, and only the END phase is let through, so each player
	 * is processed once per tick rather than twice.
	 */
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Filtering to END means the motion changes below are applied after the player's own tick
		// update for that tick has run.
		if (event.phase == TickEvent.Phase.END) {
			// Passes the player's level field and its three coordinates along with the player
			// itself, so x, y and z below are the player's position and entity is the player.
			execute(event, event.player.f_19853_, event.player.m_20185_(), event.player.m_20186_(), event.player.m_20189_(), event.player);
		}
	}

	/**
	 * Public entry point without an event, for callers outside the tick handler; it forwards null
	 * as the event, and the private body never reads the event.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	/**
	 * Runs every power block in a fixed order: flight toggles, the four directional flight flags,
	 * XRAYVISION, FreezeBreath and LaserVision, and finally the Stamina cutoff. Each capability
	 * read goes through orElse(new PlayerVariables()), so an entity without the capability reads
	 * default values, while every write goes through ifPresent and does nothing for such an
	 * entity.
	 */
	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		// A null entity leaves nothing to read or update, so the whole pass is skipped.
		if (entity == null)
			return;
		// Only LaserVision uses this, as the current beam length in blocks; it is reset to 1 each
		// time that block starts.
		double raytrace_distance = 0;
		// The Fly flag alone changes no motion here; it grants an effect at the Powers 20 tier and
		// costs Stamina every tick it stays on.
		if (((entity.getCapability(KryptonianSimulatorModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new KryptonianSimulatorModVariables.PlayerVariables())).Fly == true)) {
			// Below 20 Powers, Fly still drains Stamina but applies no effect.
			if ((entity.getCapability(KryptonianSimulatorModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new KryptonianSimulatorModVariables.PlayerVariables())).Powers >= 20) {
				// The effect lasts 1 tick at amplifier 255 with ambient and particles off, so it
				// has to be reapplied every tick to stay active. The m_5776_ check keeps it from
				// being applied where that check is true.
				if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19620_, 1, 255, false, false));
			}
			{
				// The value is computed from a fresh read before the write; with no capability the
				// read gives a default Stamina and the ifPresent write below is skipped.
				double _setval = (entity.getCapability(KryptonianSimulatorModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new KryptonianSimulatorModVariables.PlayerVariables())).Stamina
						- 0.05;
				// Each write is followed by syncPlayerVariables so the change is pushed out
				// immediately rather than at the end of the tick.
				entity.getCapability(KryptonianSimulatorModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Stamina = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// The FlyStraight block changes no Stamina. Its tiers stack: every tier whose Powers
		// threshold is met adds again on top of the vector that earlier tiers already wrote.
		if (((entity.getCapability(KryptonianSimulatorModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new KryptonianSimulatorModVariables.PlayerVariables())).FlyStraight == true)) {
			// The new m_20256_ vector is the current m_20184_ vector plus the m_20154_ vector
			// times 0.1 times PowerPorcentage/100. For example, PowerPorcentage 100 adds the
			// m_20154_ components times 0.1.
			entity.m_20256_(new Vec3(((entity.m_20184_().m_7096_()) + (entity.m_20154_().f_82479_) * 0.1
					* ((entity.getCapability(KryptonianSimulatorModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new KryptonianSimulatorModVariables.PlayerVariables())).PowerPorcentage / 100)),
					((entity.m_20184_().m_7098_()) + (entity.m_20154_().f_82480_) * 0.1
							* ((entity.getCapability(KryptonianSimulatorModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new KryptonianSimulatorModVariables.PlayerVariables())).PowerPorcentage
									/ 100)),
					((entity.m_20184_().m_7094_()) + (entity.m_20154_().f_82481_) * 0.1
							* ((entity.getCapability(KryptonianSimulatorModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new KryptonianSimulatorModVariables.PlayerVariables())).PowerPorcentage
									/ 100))));
			// This tier rereads m_20184_, which now includes the base push, so its 0.11 adds to
			// it. At Powers 60 and PowerPorcentage 100 the base, 35 and 50 tiers run, adding
			// 0.1+0.11+0.12 = 0.33 times m_20154_ in one tick.
			if ((entity.getCapability(KryptonianSimulatorModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new KryptonianSimulatorModVariables.PlayerVariables())).Powers >= 35) {
				entity.m_20256_(new Vec3(((entity.m_20184_().m_7096_()) + (entity.m_20154_().f_82479_) * 0.11
						* ((entity.getCapability(KryptonianSimulatorModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new KryptonianSimulatorModVariables.PlayerVariables())).PowerPorcentage / 100)),
						((entity.m_20184_().m_7098_()) + (entity.m_20154_().f_82480_) * 0.11
								* ((entity.getCapability(KryptonianSimulatorModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new KryptonianSimulatorModVariables.PlayerVariables())).PowerPorcentage
										/ 100)),
						((entity.m_20184_().m_7094_()) + (entity.m_20154_().f_82481_) * 0.11
								* ((entity.getCapability(KryptonianSimulatorModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new KryptonianSimulatorModVariables.PlayerVariables())).PowerPorcentage
										/ 100))));
			}
			// At the 50 tier the coefficient grows to 0.12, again added on top of what the lower
			// tiers wrote.
			if ((entity.getCapability(KryptonianSimulatorModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new KryptonianSimulatorModVariables.PlayerVariables())).Powers >= 50) {
				entity.m_20256_(new Vec3(((entity.m_20184_().m_7096_()) + (entity.m_20154_().f_82479_) * 0.12
						* ((entity.getCapability(KryptonianSimulatorModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new KryptonianSimulatorModVariables.PlayerVariables())).PowerPorcentage / 100)),
						((entity.m_20184_().m_7098_()) + (entity.m_20154_().f_82480_) * 0.12
								* ((entity.getCapability(KryptonianSimulatorModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new KryptonianSimulatorModVariables.PlayerVariables())).PowerPorcentage
										/ 100)),
						((entity.m_20184_().m_7094_()) + (entity.m_20154_().f_82481_) * 0.12
								* ((entity.getCapability(KryptonianSimulatorModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new KryptonianSimulatorModVariables.PlayerVariables())).PowerPorcentage
										/ 100))));
			}
			// At Powers 100 and PowerPorcentage 100 four tiers add 0.1+0.11+0.12+0.15 = 0.48 times
			// m_20154_ per tick.
			if ((entity.getCapability(KryptonianSimulatorModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new KryptonianSimulatorModVariables.PlayerVariables())).Powers >= 100) {
				entity.m_20256_(new Vec3(((entity.m_20184_().m_7096_()) + (entity.m_20154_().f_82479_) * 0.15
						* ((entity.getCapability(KryptonianSimulatorModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new KryptonianSimulatorModVariables.PlayerVariables())).PowerPorcentage / 100)),
						((entity.m_20184_().m_7098_()) + (entity.m_20154_().f_82480_) * 0.15
								* ((entity.getCapability(KryptonianSimulatorModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new KryptonianSimulatorModVariables.PlayerVariables())).PowerPorcentage
										/ 100)),
						((entity.m_20184_().m_7094_()) + (entity.m_20154_().f_82481_) * 0.15
								* ((entity.getCapability(KryptonianSimulatorModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new KryptonianSimulatorModVariables.PlayerVariables())).PowerPorcentage
										/ 100))));
			}
			// With all five tiers met, the per-tick push reaches 0.1+0.11+0.12+0.15+0.2 = 0.68
			// times m_20154_ at PowerPorcentage 100.
			if ((entity.getCapability(KryptonianSimulatorModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new KryptonianSimulatorModVariables.PlayerVariables())).Powers >= 200) {
				entity.m_20256_(new Vec3(((entity.m_20184_().m_7096_()) + (entity.m_20154_().f_82479_) * 0.2
						* ((entity.getCapability(KryptonianSimulatorModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new KryptonianSimulatorModVariables.PlayerVariables())).PowerPorcentage / 100)),
						((entity.m_20184_().m_7098_()) + (entity.m_20154_().f_82480_) * 0.2
								* ((entity.getCapability(KryptonianSimulatorModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new KryptonianSimulatorModVariables.PlayerVariables())).PowerPorcentage
										/ 100)),
						((entity.m_20184_().m_7094_()) + (entity.m_20154_().f_82481_) * 0.2
								* ((entity.getCapability(KryptonianSimulatorModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new KryptonianSimulatorModVariables.PlayerVariables())).PowerPorcentage
										/ 100))));
			}
		}
		// Mirrors FlyStraight with subtraction and with PowerPorcentage divided by 200 instead of
		// 100. If FlyStraight is also set, both blocks run in the same tick and their pushes
		// partly cancel.
		if ((entity.getCapability(KryptonianSimulatorModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new KryptonianSimulatorModVariables.PlayerVariables())).FlyBackwards == true) {
			// The base tier subtracts the m_20154_ vector times 0.1 times PowerPorcentage/200. For
			// example, PowerPorcentage 200 gives a factor of 1 and pulls back by 0.1 per
			// component.
			entity.m_20256_(new Vec3(((entity.m_20184_().m_7096_()) - (entity.m_20154_().f_82479_) * 0.1
					* ((entity.getCapability(KryptonianSimulatorModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new KryptonianSimulatorModVariables.PlayerVariables())).PowerPorcentage / 200)),
					((entity.m_20184_().m_7098_()) - (entity.m_20154_().f_82480_) * 0.1
							* ((entity.getCapability(KryptonianSimulatorModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new KryptonianSimulatorModVariables.PlayerVariables())).PowerPorcentage
									/ 200)),
					((entity.m_20184_().m_7094_()) - (entity.m_20154_().f_82481_) * 0.1
							* ((entity.getCapability(KryptonianSimulatorModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new KryptonianSimulatorModVariables.PlayerVariables())).PowerPorcentage
									/ 200))));
			// Tiers stack here as they do for forward flight, each one reading the vector the
			// previous tier wrote.
			if ((entity.getCapability(KryptonianSimulatorModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new KryptonianSimulatorModVariables.PlayerVariables())).Powers >= 35) {
				entity.m_20256_(new Vec3(((entity.m_20184_().m_7096_()) - (entity.m_20154_().f_82479_) * 0.11
						* ((entity.getCapability(KryptonianSimulatorModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new KryptonianSimulatorModVariables.PlayerVariables())).PowerPorcentage / 200)),
						((entity.m_20184_().m_7098_()) - (entity.m_20154_().f_82480_) * 0.11
								* ((entity.getCapability(KryptonianSimulatorModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new KryptonianSimulatorModVariables.PlayerVariables())).PowerPorcentage
										/ 200)),
						((entity.m_20184_().m_7094_()) - (entity.m_20154_().f_82481_) * 0.11
								* ((entity.getCapability(KryptonianSimulatorModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new KryptonianSimulatorModVariables.PlayerVariables())).PowerPorcentage
										/ 200))));
			}
			if ((entity.getCapability(KryptonianSimulatorModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new KryptonianSimulatorModVariables.PlayerVariables())).Powers >= 50) {
				entity.m_20256_(new Vec3(((entity.m_20184_().m_7096_()) - (entity.m_20154_().f_82479_) * 0.12
						* ((entity.getCapability(KryptonianSimulatorModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new KryptonianSimulatorModVariables.PlayerVariables())).PowerPorcentage / 200)),
						((entity.m_20184_().m_7098_()) - (entity.m_20154_().f_82480_) * 0.12
								* ((entity.getCapability(KryptonianSimulatorModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new KryptonianSimulatorModVariables.PlayerVariables())).PowerPorcentage
										/ 200)),
						((entity.m_20184_().m_7094_()) - (entity.m_20154_().f_82481_) * 0.12
								* ((entity.getCapability(KryptonianSimulatorModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new KryptonianSimulatorModVariables.PlayerVariables())).PowerPorcentage
										/ 200))));
			}
			if ((entity.getCapability(KryptonianSimulatorModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new KryptonianSimulatorModVariables.PlayerVariables())).Powers >= 100) {
				entity.m_20256_(new Vec3(((entity.m_20184_().m_7096_()) - (entity.m_20154_().f_82479_) * 0.15
						* ((entity.getCapability(KryptonianSimulatorModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new KryptonianSimulatorModVariables.PlayerVariables())).PowerPorcentage / 200)),
						((entity.m_20184_().m_7098_()) - (entity.m_20154_().f_82480_) * 0.15
								* ((entity.getCapability(KryptonianSimulatorModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new KryptonianSimulatorModVariables.PlayerVariables())).PowerPorcentage
										/ 200)),
						((entity.m_20184_().m_7094_()) - (entity.m_20154_().f_82481_) * 0.15
								* ((entity.getCapability(KryptonianSimulatorModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new KryptonianSimulatorModVariables.PlayerVariables())).PowerPorcentage
										/ 200))));
			}
			// With every tier met and PowerPorcentage 200, the pull per tick totals 0.68 times
			// m_20154_.
			if ((entity.getCapability(KryptonianSimulatorModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new KryptonianSimulatorModVariables.PlayerVariables())).Powers >= 200) {
				entity.m_20256_(new Vec3(((entity.m_20184_().m_7096_()) - (entity.m_20154_().f_82479_) * 0.2
						* ((entity.getCapability(KryptonianSimulatorModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new KryptonianSimulatorModVariables.PlayerVariables())).PowerPorcentage / 200)),
						((entity.m_20184_().m_7098_()) - (entity.m_20154_().f_82480_) * 0.2
								* ((entity.getCapability(KryptonianSimulatorModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new KryptonianSimulatorModVariables.PlayerVariables())).PowerPorcentage
										/ 200)),
						((entity.m_20184_().m_7094_()) - (entity.m_20154_().f_82481_) * 0.2
								* ((entity.getCapability(KryptonianSimulatorModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new KryptonianSimulatorModVariables.PlayerVariables())).PowerPorcentage
										/ 200))));
			}
		}
		// FlyUp changes only the vertical component. The horizontal terms multiply the m_20154_
		// components by 0, so they leave x and z as they were, and the block costs no Stamina.
		if ((entity.getCapability(KryptonianSimulatorModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new KryptonianSimulatorModVariables.PlayerVariables())).FlyUp == true) {
			// The y component gains a flat 0.1 times PowerPorcentage/100 that does not depend on
			// m_20154_. At PowerPorcentage 100 it rises by 0.1 per tick from this tier alone.
			entity.m_20256_(new Vec3(((entity.m_20184_().m_7096_()) + (entity.m_20154_().f_82479_) * 0
					* ((entity.getCapability(KryptonianSimulatorModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new KryptonianSimulatorModVariables.PlayerVariables())).PowerPorcentage / 100)),
					((entity.m_20184_().m_7098_()) + (0.1
							* ((entity.getCapability(KryptonianSimulatorModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new KryptonianSimulatorModVariables.PlayerVariables())).PowerPorcentage
									/ 100))),
					((entity.m_20184_().m_7094_()) + (entity.m_20154_().f_82481_) * 0
							* ((entity.getCapability(KryptonianSimulatorModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new KryptonianSimulatorModVariables.PlayerVariables())).PowerPorcentage
									/ 100))));
			// Higher tiers add 0.11, 0.12, 0.15 and 0.2 on top of the base value, so at Powers 200
			// and PowerPorcentage 100 the y component gains 0.68 in one tick.
			if ((entity.getCapability(KryptonianSimulatorModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new KryptonianSimulatorModVariables.PlayerVariables())).Powers >= 35) {
				entity.m_20256_(new Vec3(((entity.m_20184_().m_7096_()) + (entity.m_20154_().f_82479_) * 0
						* ((entity.getCapability(KryptonianSimulatorModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new KryptonianSimulatorModVariables.PlayerVariables())).PowerPorcentage / 100)),
						((entity.m_20184_().m_7098_()) + (0.11
								* ((entity.getCapability(KryptonianSimulatorModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new KryptonianSimulatorModVariables.PlayerVariables())).PowerPorcentage
										/ 100))),
						((entity.m_20184_().m_7094_()) + (entity.m_20154_().f_82481_) * 0
								* ((entity.getCapability(KryptonianSimulatorModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new KryptonianSimulatorModVariables.PlayerVariables())).PowerPorcentage
										/ 100))));
			}
			if ((entity.getCapability(KryptonianSimulatorModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new KryptonianSimulatorModVariables.PlayerVariables())).Powers >= 50) {
				entity.m_20256_(new Vec3(((entity.m_20184_().m_7096_()) + (entity.m_20154_().f_82479_) * 0
						* ((entity.getCapability(KryptonianSimulatorModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new KryptonianSimulatorModVariables.PlayerVariables())).PowerPorcentage / 100)),
						((entity.m_20184_().m_7098_()) + (0.12
								* ((entity.getCapability(KryptonianSimulatorModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new KryptonianSimulatorModVariables.PlayerVariables())).PowerPorcentage
										/ 100))),
						((entity.m_20184_().m_7094_()) + (entity.m_20154_().f_82481_) * 0
								* ((entity.getCapability(KryptonianSimulatorModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new KryptonianSimulatorModVariables.PlayerVariables())).PowerPorcentage
										/ 100))));
			}
			if ((entity.getCapability(KryptonianSimulatorModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new KryptonianSimulatorModVariables.PlayerVariables())).Powers >= 100) {
				entity.m_20256_(new Vec3(((entity.m_20184_().m_7096_()) + (entity.m_20154_().f_82479_) * 0
						* ((entity.getCapability(KryptonianSimulatorModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new KryptonianSimulatorModVariables.PlayerVariables())).PowerPorcentage / 100)),
						((entity.m_20184_().m_7098_()) + (0.15
								* ((entity.getCapability(KryptonianSimulatorModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new KryptonianSimulatorModVariables.PlayerVariables())).PowerPorcentage
										/ 100))),
						((entity.m_20184_().m_7094_()) + (entity.m_20154_().f_82481_) * 0
								* ((entity.getCapability(KryptonianSimulatorModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new KryptonianSimulatorModVariables.PlayerVariables())).PowerPorcentage
										/ 100))));
			}
			// The 200 tier is the largest single vertical step, 0.2 times PowerPorcentage/100.
			if ((entity.getCapability(KryptonianSimulatorModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new KryptonianSimulatorModVariables.PlayerVariables())).Powers >= 200) {
				entity.m_20256_(new Vec3(((entity.m_20184_().m_7096_()) + (entity.m_20154_().f_82479_) * 0
						* ((entity.getCapability(KryptonianSimulatorModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new KryptonianSimulatorModVariables.PlayerVariables())).PowerPorcentage / 100)),
						((entity.m_20184_().m_7098_()) + (0.2
								* ((entity.getCapability(KryptonianSimulatorModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new KryptonianSimulatorModVariables.PlayerVariables())).PowerPorcentage
										/ 100))),
						((entity.m_20184_().m_7094_()) + (entity.m_20154_().f_82481_) * 0
								* ((entity.getCapability(KryptonianSimulatorModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new KryptonianSimulatorModVariables.PlayerVariables())).PowerPorcentage
										/ 100))));
			}
		}
		// FlyDown is FlyUp with the vertical term subtracted. If both flags are set, the two
		// blocks cancel exactly for the same Powers and PowerPorcentage.
		if ((entity.getCapability(KryptonianSimulatorModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new KryptonianSimulatorModVariables.PlayerVariables())).FlyDown == true) {
			// The y component loses 0.1 times PowerPorcentage/100, and x and z are rewritten
			// unchanged through the zero-weighted terms.
			entity.m_20256_(new Vec3(((entity.m_20184_().m_7096_()) + (entity.m_20154_().f_82479_) * 0
					* ((entity.getCapability(KryptonianSimulatorModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new KryptonianSimulatorModVariables.PlayerVariables())).PowerPorcentage / 100)),
					((entity.m_20184_().m_7098_()) - (0.1
							* ((entity.getCapability(KryptonianSimulatorModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new KryptonianSimulatorModVariables.PlayerVariables())).PowerPorcentage
									/ 100))),
					((entity.m_20184_().m_7094_()) + (entity.m_20154_().f_82481_) * 0
							* ((entity.getCapability(KryptonianSimulatorModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new KryptonianSimulatorModVariables.PlayerVariables())).PowerPorcentage
									/ 100))));
			// Stacking works the same way downward: at Powers 50 and PowerPorcentage 100 the drop
			// is 0.1+0.11+0.12 = 0.33 per tick.
			if ((entity.getCapability(KryptonianSimulatorModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new KryptonianSimulatorModVariables.PlayerVariables())).Powers >= 35) {
				entity.m_20256_(new Vec3(((entity.m_20184_().m_7096_()) + (entity.m_20154_().f_82479_) * 0
						* ((entity.getCapability(KryptonianSimulatorModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new KryptonianSimulatorModVariables.PlayerVariables())).PowerPorcentage / 100)),
						((entity.m_20184_().m_7098_()) - (0.11
								* ((entity.getCapability(KryptonianSimulatorModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new KryptonianSimulatorModVariables.PlayerVariables())).PowerPorcentage
										/ 100))),
						((entity.m_20184_().m_7094_()) + (entity.m_20154_().f_82481_) * 0
								* ((entity.getCapability(KryptonianSimulatorModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new KryptonianSimulatorModVariables.PlayerVariables())).PowerPorcentage
										/ 100))));
			}
			if ((entity.getCapability(KryptonianSimulatorModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new KryptonianSimulatorModVariables.PlayerVariables())).Powers >= 50) {
				entity.m_20256_(new Vec3(((entity.m_20184_().m_7096_()) + (entity.m_20154_().f_82479_) * 0
						* ((entity.getCapability(KryptonianSimulatorModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new KryptonianSimulatorModVariables.PlayerVariables())).PowerPorcentage / 100)),
						((entity.m_20184_().m_7098_()) - (0.12
								* ((entity.getCapability(KryptonianSimulatorModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new KryptonianSimulatorModVariables.PlayerVariables())).PowerPorcentage
										/ 100))),
						((entity.m_20184_().m_7094_()) + (entity.m_20154_().f_82481_) * 0
								* ((entity.getCapability(KryptonianSimulatorModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new KryptonianSimulatorModVariables.PlayerVariables())).PowerPorcentage
										/ 100))));
			}
			if ((entity.getCapability(KryptonianSimulatorModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new KryptonianSimulatorModVariables.PlayerVariables())).Powers >= 100) {
				entity.m_20256_(new Vec3(((entity.m_20184_().m_7096_()) + (entity.m_20154_().f_82479_) * 0
						* ((entity.getCapability(KryptonianSimulatorModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new KryptonianSimulatorModVariables.PlayerVariables())).PowerPorcentage / 100)),
						((entity.m_20184_().m_7098_()) - (0.15
								* ((entity.getCapability(KryptonianSimulatorModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new KryptonianSimulatorModVariables.PlayerVariables())).PowerPorcentage
										/ 100))),
						((entity.m_20184_().m_7094_()) + (entity.m_20154_().f_82481_) * 0
								* ((entity.getCapability(KryptonianSimulatorModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new KryptonianSimulatorModVariables.PlayerVariables())).PowerPorcentage
										/ 100))));
			}
			if ((entity.getCapability(KryptonianSimulatorModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new KryptonianSimulatorModVariables.PlayerVariables())).Powers >= 200) {
				entity.m_20256_(new Vec3(((entity.m_20184_().m_7096_()) + (entity.m_20154_().f_82479_) * 0
						* ((entity.getCapability(KryptonianSimulatorModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new KryptonianSimulatorModVariables.PlayerVariables())).PowerPorcentage / 100)),
						((entity.m_20184_().m_7098_()) - (0.2
								* ((entity.getCapability(KryptonianSimulatorModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new KryptonianSimulatorModVariables.PlayerVariables())).PowerPorcentage
										/ 100))),
						((entity.m_20184_().m_7094_()) + (entity.m_20154_().f_82481_) * 0
								* ((entity.getCapability(KryptonianSimulatorModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new KryptonianSimulatorModVariables.PlayerVariables())).PowerPorcentage
										/ 100))));
			}
		}
		// While XRAYVISION is on, every other living entity near the player keeps receiving a
		// short effect, and the player pays 0.15 Stamina per tick.
		if ((entity.getCapability(KryptonianSimulatorModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new KryptonianSimulatorModVariables.PlayerVariables())).XRAYVISION == true) {
			{
				// The search is centred on the coordinates passed in, which for the tick handler
				// are the player's own position.
				final Vec3 _center = new Vec3(x, y, z);
				// The box starts as a single point and is grown by 50 on each side, giving a
				// 100-block cube. Entities are sorted by squared distance to the centre, but each
				// one is treated the same.
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(50.0), e -> true).stream()
						.sorted(Comparator.comparingDouble(_x -> _x.m_20238_(_center))).collect(Collectors.toList());
				// The player's own entity falls inside the box, so it is skipped by identity.
				for (Entity entityiterator : _entfound) {
					if ((entityiterator != entity)) {
						// The effect lasts 5 ticks at amplifier 255 with no particles. Because it
						// is reapplied every tick while the flag is on, it stays active until a
						// few ticks after the flag clears or the target leaves the 50-block range.
						if (entityiterator instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19619_, 5, 255, false, false));
					}
				}
			}
			{
				// At 0.15 per tick, XRAYVISION alone takes 3 Stamina every 20 calls.
				double _setval = (entity.getCapability(KryptonianSimulatorModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new KryptonianSimulatorModVariables.PlayerVariables())).Stamina
						- 0.15;
				entity.getCapability(KryptonianSimulatorModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Stamina = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// FreezeBreath casts rays from the m_20299_(1f) point along the m_20252_(1f) vector,
		// scaled to 3, 5 and 7 blocks for particles and to 3, 4 and 5 for block placement. Each
		// ray uses OUTLINE shapes and ignores fluids.
		if ((entity.getCapability(KryptonianSimulatorModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new KryptonianSimulatorModVariables.PlayerVariables())).FreezeBreath == true) {
			// Particles are sent only when the world is a ServerLevel. The burst sits on the block
			// position returned by the 3-block ray; if the ray hits nothing, that position comes
			// from the ray's end point. The call sends 10 particles with a spread of 1 on each
			// axis and a speed of 1.
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123745_,
						((entity.f_19853_.m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(3)), ClipContext.Block.OUTLINE,
								ClipContext.Fluid.NONE, entity))).m_82425_().m_123341_()),
						((entity.f_19853_.m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(3)), ClipContext.Block.OUTLINE,
								ClipContext.Fluid.NONE, entity))).m_82425_().m_123342_()),
						((entity.f_19853_.m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(3)), ClipContext.Block.OUTLINE,
								ClipContext.Fluid.NONE, entity))).m_82425_().m_123343_()),
						10, 1, 1, 1, 1);
			// The 5-block ray gets a wider burst: 30 particles with a spread of 2.
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123745_,
						((entity.f_19853_.m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(5)), ClipContext.Block.OUTLINE,
								ClipContext.Fluid.NONE, entity))).m_82425_().m_123341_()),
						((entity.f_19853_.m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(5)), ClipContext.Block.OUTLINE,
								ClipContext.Fluid.NONE, entity))).m_82425_().m_123342_()),
						((entity.f_19853_.m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(5)), ClipContext.Block.OUTLINE,
								ClipContext.Fluid.NONE, entity))).m_82425_().m_123343_()),
						30, 2, 2, 2, 1);
			// The 7-block ray gets the widest burst: 60 particles with a spread of 4. Bursts
			// therefore grow with distance from the player.
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123745_,
						((entity.f_19853_.m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(7)), ClipContext.Block.OUTLINE,
								ClipContext.Fluid.NONE, entity))).m_82425_().m_123341_()),
						((entity.f_19853_.m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(7)), ClipContext.Block.OUTLINE,
								ClipContext.Fluid.NONE, entity))).m_82425_().m_123342_()),
						((entity.f_19853_.m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(7)), ClipContext.Block.OUTLINE,
								ClipContext.Fluid.NONE, entity))).m_82425_().m_123343_()),
						60, 4, 4, 4, 1);
			// The block at the position where the 3-block ray stops is replaced with the default
			// state of Blocks.f_50126_, using flag 3. That position is the struck block itself,
			// not the space in front of it, so a solid block in range is overwritten.
			world.m_7731_(
					new BlockPos(((entity.f_19853_.m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(3)),
							ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity))).m_82425_().m_123341_()),
							((entity.f_19853_.m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(3)), ClipContext.Block.OUTLINE,
									ClipContext.Fluid.NONE, entity))).m_82425_().m_123342_()),
							((entity.f_19853_.m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(3)), ClipContext.Block.OUTLINE,
									ClipContext.Fluid.NONE, entity))).m_82425_().m_123343_())),
					Blocks.f_50126_.m_49966_(), 3);
			// The same replacement happens at the 4-block ray's stop point. If a block closer than
			// 4 stops the ray, this targets the same position as the 3-block placement.
			world.m_7731_(
					new BlockPos(((entity.f_19853_.m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(4)),
							ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity))).m_82425_().m_123341_()),
							((entity.f_19853_.m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(4)), ClipContext.Block.OUTLINE,
									ClipContext.Fluid.NONE, entity))).m_82425_().m_123342_()),
							((entity.f_19853_.m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(4)), ClipContext.Block.OUTLINE,
									ClipContext.Fluid.NONE, entity))).m_82425_().m_123343_())),
					Blocks.f_50126_.m_49966_(), 3);
			// The 5-block placement completes the line of replaced positions 3, 4 and 5 blocks
			// out, or repeats an earlier position when a nearer block stops the ray.
			world.m_7731_(
					new BlockPos(((entity.f_19853_.m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(5)),
							ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity))).m_82425_().m_123341_()),
							((entity.f_19853_.m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(5)), ClipContext.Block.OUTLINE,
									ClipContext.Fluid.NONE, entity))).m_82425_().m_123342_()),
							((entity.f_19853_.m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(5)), ClipContext.Block.OUTLINE,
									ClipContext.Fluid.NONE, entity))).m_82425_().m_123343_())),
					Blocks.f_50126_.m_49966_(), 3);
			{
				// FreezeBreath costs 0.5 Stamina per tick, more than Fly and XRAYVISION together.
				double _setval = (entity.getCapability(KryptonianSimulatorModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new KryptonianSimulatorModVariables.PlayerVariables())).Stamina
						- 0.5;
				entity.getCapability(KryptonianSimulatorModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Stamina = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// LaserVision advances a beam one block per loop pass, spawning beam particles and
		// damaging living entities at each step, then charges 2 Stamina for the tick.
		if ((entity.getCapability(KryptonianSimulatorModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new KryptonianSimulatorModVariables.PlayerVariables())).LaserVision == true) {
			// Restarting at 1 each tick means every tick rebuilds the full beam from the player
			// outward.
			raytrace_distance = 1;
			// Step the beam forward until it hits an occluding block, always covering at least 14 blocks
			for (int index0 = 0; index0 < 50; index0++) {
				// The test reads the block at the stop point of a COLLIDER ray of the current
				// length and calls m_60815_ on its state. The loop never breaks, but once the test
				// fails raytrace_distance stops changing, so every later pass repeats the same
				// failing test and does nothing. The beam therefore reaches at most 1 + 50 = 51
				// blocks. A COLLIDER ray stops at the first colliding block, so within the first
				// 14 steps several passes can land on the same stop point.
				if (!(world.m_8055_(new BlockPos(((entity.f_19853_.m_45547_(new ClipContext(entity.m_20299_(1f),
						entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(raytrace_distance)), ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, entity))).m_82425_().m_123341_()),
						((entity.f_19853_.m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(raytrace_distance)),
								ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, entity))).m_82425_()
										.m_123342_()),
						((entity.f_19853_.m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(raytrace_distance)),
								ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, entity))).m_82425_()
										.m_123343_())))
						.m_60815_()) || (raytrace_distance < 14)) {
					// The length is incremented before use, so the first damage check happens at
					// distance 2, not 1.
					raytrace_distance = (raytrace_distance + 1);
					// One beam particle starts 0.16 to the negative x side of the player at a
					// height offset of 1.63. Its three speed values come from sines and cosines of
					// the m_146908_ and m_146909_ angles, each multiplied by half the current
					// length, so particles sent at later steps travel faster.
					world.m_7106_(KryptonianSimulatorModParticleTypes.LASER_VISION_PARTICLES.get(), (x - (0.16)), (y + (1.63)), z,
							((Math.sin(Math.toRadians((entity.m_146908_() + 180))) * (raytrace_distance / 2))), ((Math.sin(Math.toRadians(0 - entity.m_146909_())) * (raytrace_distance / 2))),
							((Math.cos(Math.toRadians(entity.m_146908_())) * (raytrace_distance / 2))));
					// The matching particle starts 0.16 to the positive x side with the same speed
					// values, giving two parallel streams. Both offsets are along world x and do
					// not turn with the player.
					world.m_7106_(KryptonianSimulatorModParticleTypes.LASER_VISION_PARTICLES.get(), (x + (0.16)), (y + (1.63)), z,
							((Math.sin(Math.toRadians((entity.m_146908_() + 180))) * (raytrace_distance / 2))), ((Math.sin(Math.toRadians(0 - entity.m_146909_())) * (raytrace_distance / 2))),
							((Math.cos(Math.toRadians(entity.m_146908_())) * (raytrace_distance / 2))));
					{
						// The damage centre is the integer block position where the ray of the
						// current length stops, taken at the block's corner coordinates rather
						// than its middle.
						final Vec3 _center = new Vec3((entity.f_19853_.m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(raytrace_distance)),
								ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, entity))).m_82425_().m_123341_(),
								(entity.f_19853_.m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(raytrace_distance)),
										ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, entity))).m_82425_().m_123342_(),
								(entity.f_19853_.m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(raytrace_distance)),
										ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, entity))).m_82425_().m_123343_());
						// The point box grown by 0.5 covers 1 block, so only entities touching
						// that small cube around the block corner are hit at this step.
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(0.5), e -> true).stream()
								.sorted(Comparator.comparingDouble(_x -> _x.m_20238_(_center))).collect(Collectors.toList());
						for (Entity entityiterator : _entfound) {
							if ((entityiterator != entity)) {
								// Non-living entities are ignored, as are the entity the player
								// rides and any entity riding the player, checked in both
								// directions through m_20202_.
								if (entityiterator instanceof LivingEntity && !((entity.m_20202_()) == entityiterator) && !((entityiterator.m_20202_()) == entity)) {
									// Damage is Powers / 5 times PowerPorcentage / 100, built from
									// a damage type looked up in the registry. For example, Powers
									// 50 at PowerPorcentage 100 gives 10. A target can be hit
									// again at each step whose stop point still touches it, and
									// again on every tick.
									entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_)),
											(float) ((entity.getCapability(KryptonianSimulatorModVariables.PLAYER_VARIABLES_CAPABILITY, null)
													.orElse(new KryptonianSimulatorModVariables.PlayerVariables())).Powers / 5
													* ((entity.getCapability(KryptonianSimulatorModVariables.PLAYER_VARIABLES_CAPABILITY, null)
															.orElse(new KryptonianSimulatorModVariables.PlayerVariables())).PowerPorcentage / 100)));
									// After the damage call, m_20254_ is applied to the target
									// with 15.
									entityiterator.m_20254_(15);
									// If the target is a Mob, it is pointed at the player through
									// m_6710_, provided the player is a LivingEntity.
									if (entityiterator instanceof Mob _entity && entity instanceof LivingEntity _livEnt)
										_entity.m_6710_(_livEnt);
								}
							}
						}
					}
				}
			}
			{
				// The 2 Stamina cost is charged once per tick, whatever the beam's length and
				// whether anything was hit.
				double _setval = (entity.getCapability(KryptonianSimulatorModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new KryptonianSimulatorModVariables.PlayerVariables())).Stamina
						- 2;
				entity.getCapability(KryptonianSimulatorModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Stamina = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// This check runs after every deduction above, so the tick that brings Stamina to 1 or
		// below still applies all active powers. For example, Stamina 2.5 with LaserVision drops
		// to 0.5 and then switches off here. Stamina can go below zero, because the deductions are
		// not clamped.
		if ((entity.getCapability(KryptonianSimulatorModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new KryptonianSimulatorModVariables.PlayerVariables())).Stamina <= 1) {
			{
				// Each of the four flags is cleared in its own capability write and sync.
				// FlyStraight, FlyBackwards, FlyUp and FlyDown are not touched, so directional
				// flight continues with Stamina exhausted.
				boolean _setval = false;
				entity.getCapability(KryptonianSimulatorModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Fly = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				boolean _setval = false;
				entity.getCapability(KryptonianSimulatorModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.XRAYVISION = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				boolean _setval = false;
				entity.getCapability(KryptonianSimulatorModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.FreezeBreath = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// LaserVision is cleared last. A tick where Stamina stays above 1 leaves all four
				// flags as they were.
				boolean _setval = false;
				entity.getCapability(KryptonianSimulatorModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.LaserVision = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
