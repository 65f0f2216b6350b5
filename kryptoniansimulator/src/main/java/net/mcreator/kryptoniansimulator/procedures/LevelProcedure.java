/*
 * Runs a per-player, per-tick update of the mod's player variables held in a capability. Each call
 * grants XP by sky exposure and biome, opens a travel screen for a server player above set heights
 * in certain dimensions, turns XP into levels, moves and clamps the power percentage, applies
 * speed and strength effects, regenerates and clamps stamina, and grants advancements at stat
 * thresholds. All steps run in a fixed order inside one method, and each re-reads the capability,
 * so a write by an earlier step is seen by later ones in the same call. Every read falls back to a
 * fresh PlayerVariables when the capability is absent, while every write goes through ifPresent,
 * so such an entity is read with default values and never changed.
 */
package net.mcreator.kryptoniansimulator.procedures;

import io.netty.buffer.Unpooled;

import javax.annotation.Nullable;

import net.mcreator.kryptoniansimulator.network.KryptonianSimulatorModVariables;
import net.mcreator.kryptoniansimulator.world.inventory.GoToEarthGuiMenu;
import net.mcreator.kryptoniansimulator.world.inventory.GoToSunGuiMenu;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.network.NetworkHooks;

@Mod.EventBusSubscriber
public class LevelProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Only the END phase is handled, so the update runs once per player tick rather than once
		// per phase.
		if (event.phase == TickEvent.Phase.END) {
			// Passes the player's own level and three coordinates read from the player, so the
			// position tests below look at where the player stands; the player also serves as the
			// entity.
			execute(event, event.player.f_19853_, event.player.m_20185_(), event.player.m_20186_(), event.player.m_20189_(), event.player);
		}
	}

	/**
	 * Entry point for callers without an event; it forwards null, and since the private overload
	 * never reads event, both paths behave the same.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	/**
	 * Returns at once for a null entity; otherwise no step returns early, so every block below is
	 * evaluated on each call.
	 */
	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Daytime under open sky grants a small amount of XP
		if (world instanceof Level _lvl0 && (_lvl0.m_46461_() && world.m_46861_(BlockPos.m_274561_(x, y, z)))) {
			{
				// Reads XP, adds 0.1 and writes it back with a sync; twenty such calls add about 2
				// XP, give or take double rounding.
				double _setval = (entity.getCapability(KryptonianSimulatorModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new KryptonianSimulatorModVariables.PlayerVariables())).XP + 0.1;
				entity.getCapability(KryptonianSimulatorModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.XP = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// Tests entity.m_20186_() rather than the y argument, so a caller passing other
		// coordinates still has this height test use the entity's own value.
		if (entity.m_20186_() >= 1200) {
			// The world's dimension key is compared with a key built from
			// kryptonian_simulator:sun; when world is not a Level, the fallback Level.f_46428_ is
			// compared instead.
			if ((world instanceof Level _lvl3 ? _lvl3.m_46472_() : Level.f_46428_) == ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("kryptonian_simulator:sun"))) {
				// Only a ServerPlayer can be sent a screen; other entities skip this step.
				if (entity instanceof ServerPlayer _ent) {
					// The position is written into a fresh buffer that the menu constructor
					// receives as extra data, and the same position is passed to openScreen for
					// the client side.
					BlockPos _bpos = BlockPos.m_274561_(x, y, z);
					NetworkHooks.openScreen(_ent, new MenuProvider() {
						@Override
						public Component m_5446_() {
							return Component.m_237113_("GoToEarthGui");
						}

						@Override
						public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
							return new GoToEarthGuiMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
						}
					}, _bpos);
				}
			}
		}
		if (entity.m_20186_() >= 1000) {
			// Here the fallback and the target are the same key, so a world that is not a Level
			// passes this test; the ServerPlayer check below still applies.
			if ((world instanceof Level _lvl9 ? _lvl9.m_46472_() : Level.f_46428_) == Level.f_46428_) {
				if (entity instanceof ServerPlayer _ent) {
					BlockPos _bpos = BlockPos.m_274561_(x, y, z);
					NetworkHooks.openScreen(_ent, new MenuProvider() {
						@Override
						public Component m_5446_() {
							return Component.m_237113_("GoToSunGui");
						}

						@Override
						public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
							return new GoToSunGuiMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
						}
					}, _bpos);
				}
			}
		}
		// Biome test at the given coordinates; this +1 stacks with the daytime +0.1, giving 1.1 XP
		// per call when both hold.
		if (world.m_204166_(BlockPos.m_274561_(x, y, z)).m_203373_(new ResourceLocation("kryptonian_simulator:sunbiome"))) {
			{
				double _setval = (entity.getCapability(KryptonianSimulatorModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new KryptonianSimulatorModVariables.PlayerVariables())).XP + 1;
				entity.getCapability(KryptonianSimulatorModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.XP = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// Levels up once XP reaches the requirement, e.g. XP 25 with requirement 20 gives XP 5,
		// Level +1, requirement 30 and 4 more stats points. Only one level is gained per call;
		// leftover XP that still meets the new requirement levels up again on the next call.
		if (entity.getCapability(KryptonianSimulatorModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new KryptonianSimulatorModVariables.PlayerVariables()).XP >= entity
				.getCapability(KryptonianSimulatorModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new KryptonianSimulatorModVariables.PlayerVariables()).XPREQUERIMENT) {
			{
				// Subtracts the requirement before a later block raises it; swapping those blocks
				// would subtract the raised value, e.g. 30 instead of 20.
				double _setval = (entity.getCapability(KryptonianSimulatorModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new KryptonianSimulatorModVariables.PlayerVariables())).XP
						- (entity.getCapability(KryptonianSimulatorModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new KryptonianSimulatorModVariables.PlayerVariables())).XPREQUERIMENT;
				entity.getCapability(KryptonianSimulatorModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.XP = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = (entity.getCapability(KryptonianSimulatorModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new KryptonianSimulatorModVariables.PlayerVariables())).Level + 1;
				entity.getCapability(KryptonianSimulatorModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Level = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// A flat 10 per level, so the requirement grows linearly: from 20 it goes to 30,
				// then 40, then 50.
				double _setval = (entity.getCapability(KryptonianSimulatorModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new KryptonianSimulatorModVariables.PlayerVariables())).XPREQUERIMENT + 10;
				entity.getCapability(KryptonianSimulatorModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.XPREQUERIMENT = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = (entity.getCapability(KryptonianSimulatorModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new KryptonianSimulatorModVariables.PlayerVariables())).StatsPoints + 4;
				entity.getCapability(KryptonianSimulatorModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.StatsPoints = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// PowerDown and PowerUp are read independently, so with both set and the value between 1
		// and 99 the two steps cancel; at 0 only the increment runs, giving a net +1.
		if ((entity.getCapability(KryptonianSimulatorModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new KryptonianSimulatorModVariables.PlayerVariables())).PowerDown) {
			if ((entity.getCapability(KryptonianSimulatorModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new KryptonianSimulatorModVariables.PlayerVariables())).PowerPorcentage > 0) {
				{
					double _setval = (entity.getCapability(KryptonianSimulatorModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new KryptonianSimulatorModVariables.PlayerVariables())).PowerPorcentage - 1;
					entity.getCapability(KryptonianSimulatorModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.PowerPorcentage = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		}
		if ((entity.getCapability(KryptonianSimulatorModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new KryptonianSimulatorModVariables.PlayerVariables())).PowerUp) {
			if ((entity.getCapability(KryptonianSimulatorModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new KryptonianSimulatorModVariables.PlayerVariables())).PowerPorcentage < 100) {
				{
					double _setval = (entity.getCapability(KryptonianSimulatorModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new KryptonianSimulatorModVariables.PlayerVariables())).PowerPorcentage + 1;
					entity.getCapability(KryptonianSimulatorModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.PowerPorcentage = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		}
		// Clamps to the 0..100 range, catching values that non-integer steps push out, e.g. 99.5
		// incremented to 100.5 is set back to 100, and 0.5 decremented to -0.5 is set to 0.
		if ((entity.getCapability(KryptonianSimulatorModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new KryptonianSimulatorModVariables.PlayerVariables())).PowerPorcentage < 0) {
			{
				double _setval = 0;
				entity.getCapability(KryptonianSimulatorModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.PowerPorcentage = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if ((entity.getCapability(KryptonianSimulatorModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new KryptonianSimulatorModVariables.PlayerVariables())).PowerPorcentage > 100) {
			{
				double _setval = 100;
				entity.getCapability(KryptonianSimulatorModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.PowerPorcentage = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// Runs after both clamps, so in practice it fires only at exactly 0, overwriting Skill
		// with an empty string on every such call.
		if ((entity.getCapability(KryptonianSimulatorModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new KryptonianSimulatorModVariables.PlayerVariables())).PowerPorcentage <= 0) {
			{
				String _setval = "";
				entity.getCapability(KryptonianSimulatorModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Skill = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// The amplifier is (int)(Speed / 10 * PowerPorcentage / 100 - 1), truncated toward zero:
		// Speed 50 at 100 gives 4, Speed 50 at 50 gives 1 (1.5 truncated), Speed 5 at 100 gives 0
		// (-0.5 truncated), and Speed 0 gives -1. With a duration of 1 tick the effect lasts only
		// while it keeps being reapplied on later calls.
		if (entity.m_20142_()) {
			if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 1,
						(int) (((entity.getCapability(KryptonianSimulatorModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new KryptonianSimulatorModVariables.PlayerVariables())).Speed / 10
								* ((entity.getCapability(KryptonianSimulatorModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new KryptonianSimulatorModVariables.PlayerVariables())).PowerPorcentage
										/ 100)
								- 1)),
						false, false));
		}
		// The tiers are nested, and each deeper tier overwrites the two values the tier above
		// passed to m_22100_, so only the highest tier met takes effect: Strength 220 ends with 6
		// and 0.7. Below 100 nothing is set, leaving the attributes as they were. The casts
		// require the entity to be a LivingEntity.
		if (entity.getCapability(KryptonianSimulatorModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new KryptonianSimulatorModVariables.PlayerVariables()).Strength >= 100) {
			((LivingEntity) entity).m_21051_(Attributes.f_22282_).m_22100_(2);
			((LivingEntity) entity).m_21051_(Attributes.f_22278_).m_22100_(0.5);
			if (entity.getCapability(KryptonianSimulatorModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new KryptonianSimulatorModVariables.PlayerVariables()).Strength >= 150) {
				((LivingEntity) entity).m_21051_(Attributes.f_22282_).m_22100_(4);
				((LivingEntity) entity).m_21051_(Attributes.f_22278_).m_22100_(0.6);
				if (entity.getCapability(KryptonianSimulatorModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new KryptonianSimulatorModVariables.PlayerVariables()).Strength >= 200) {
					((LivingEntity) entity).m_21051_(Attributes.f_22282_).m_22100_(6);
					((LivingEntity) entity).m_21051_(Attributes.f_22278_).m_22100_(0.7);
					if (entity.getCapability(KryptonianSimulatorModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new KryptonianSimulatorModVariables.PlayerVariables()).Strength >= 250) {
						((LivingEntity) entity).m_21051_(Attributes.f_22282_).m_22100_(8);
						((LivingEntity) entity).m_21051_(Attributes.f_22278_).m_22100_(0.8);
						if (entity.getCapability(KryptonianSimulatorModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new KryptonianSimulatorModVariables.PlayerVariables()).Strength >= 300) {
							((LivingEntity) entity).m_21051_(Attributes.f_22282_).m_22100_(10);
							((LivingEntity) entity).m_21051_(Attributes.f_22278_).m_22100_(1);
						}
					}
				}
			}
		}
		// Regenerates 0.05% of MaxHealt per call while below it, e.g. MaxHealt 200 adds 0.1, so
		// filling from 0 takes 2000 calls.
		if (entity.getCapability(KryptonianSimulatorModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new KryptonianSimulatorModVariables.PlayerVariables()).Stamina < entity
				.getCapability(KryptonianSimulatorModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new KryptonianSimulatorModVariables.PlayerVariables()).MaxHealt) {
			{
				double _setval = (entity.getCapability(KryptonianSimulatorModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new KryptonianSimulatorModVariables.PlayerVariables())).Stamina
						+ (entity.getCapability(KryptonianSimulatorModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new KryptonianSimulatorModVariables.PlayerVariables())).MaxHealt * 0.0005;
				entity.getCapability(KryptonianSimulatorModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Stamina = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// Clamps overshoot from the step above, e.g. 199.95 + 0.1 = 200.05 is set back to 200.
		if (entity.getCapability(KryptonianSimulatorModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new KryptonianSimulatorModVariables.PlayerVariables()).Stamina > entity
				.getCapability(KryptonianSimulatorModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new KryptonianSimulatorModVariables.PlayerVariables()).MaxHealt) {
			{
				double _setval = (entity.getCapability(KryptonianSimulatorModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new KryptonianSimulatorModVariables.PlayerVariables())).MaxHealt;
				entity.getCapability(KryptonianSimulatorModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Stamina = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// This lower bound is applied last; with a negative MaxHealt, Stamina ends at 0 even
		// though the upper clamp had just set it to MaxHealt.
		if (entity.getCapability(KryptonianSimulatorModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new KryptonianSimulatorModVariables.PlayerVariables()).Stamina < 0) {
			{
				double _setval = 0;
				entity.getCapability(KryptonianSimulatorModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Stamina = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// Every grant below follows one pattern: the threshold must be met, and for a ServerPlayer
		// in a ServerLevel the advancement's progress must not pass m_8193_; the inner block then
		// re-reads that progress and passes each criterion from m_8219_ to m_135988_. The Powers
		// thresholds 20, 30, 40 and 50 and the MaxHealt thresholds 60 and 200 are checked
		// independently, so a player crossing several at once gets all of them in one call.
		if (entity.getCapability(KryptonianSimulatorModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new KryptonianSimulatorModVariables.PlayerVariables()).Powers >= 20
				&& !(entity instanceof ServerPlayer _plr0 && _plr0.f_19853_ instanceof ServerLevel
						&& _plr0.m_8960_().m_135996_(_plr0.f_8924_.m_129889_().m_136041_(new ResourceLocation("kryptonian_simulator:flying_advancement"))).m_8193_())) {
			// The outer condition is also true for entities that are not server players, because
			// the negated check fails for them; this instanceof keeps such entities from reaching
			// the grant.
			if (entity instanceof ServerPlayer _player) {
				AdvancementProgress _ap = _player.m_8960_().m_135996_(_player.f_8924_.m_129889_().m_136041_(new ResourceLocation("kryptonian_simulator:flying_advancement")));
				if (!_ap.m_8193_()) {
					for (String criteria : _ap.m_8219_())
						_player.m_8960_().m_135988_(_player.f_8924_.m_129889_().m_136041_(new ResourceLocation("kryptonian_simulator:flying_advancement")), criteria);
				}
			}
		}
		// Same pattern at Powers 30, using the kryptonian_simulator:x_ray_vision_advancement id.
		if (entity.getCapability(KryptonianSimulatorModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new KryptonianSimulatorModVariables.PlayerVariables()).Powers >= 30
				&& !(entity instanceof ServerPlayer _plr1 && _plr1.f_19853_ instanceof ServerLevel
						&& _plr1.m_8960_().m_135996_(_plr1.f_8924_.m_129889_().m_136041_(new ResourceLocation("kryptonian_simulator:x_ray_vision_advancement")))
								.m_8193_())) {
			if (entity instanceof ServerPlayer _player) {
				AdvancementProgress _ap = _player.m_8960_().m_135996_(_player.f_8924_.m_129889_().m_136041_(new ResourceLocation("kryptonian_simulator:x_ray_vision_advancement")));
				if (!_ap.m_8193_()) {
					for (String criteria : _ap.m_8219_())
						_player.m_8960_().m_135988_(_player.f_8924_.m_129889_().m_136041_(new ResourceLocation("kryptonian_simulator:x_ray_vision_advancement")), criteria);
				}
			}
		}
		// Same pattern at Powers 40, using the kryptonian_simulator:freeze_breath_advancement id.
		if (entity.getCapability(KryptonianSimulatorModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new KryptonianSimulatorModVariables.PlayerVariables()).Powers >= 40
				&& !(entity instanceof ServerPlayer _plr2 && _plr2.f_19853_ instanceof ServerLevel
						&& _plr2.m_8960_().m_135996_(_plr2.f_8924_.m_129889_().m_136041_(new ResourceLocation("kryptonian_simulator:freeze_breath_advancement")))
								.m_8193_())) {
			if (entity instanceof ServerPlayer _player) {
				AdvancementProgress _ap = _player.m_8960_().m_135996_(_player.f_8924_.m_129889_().m_136041_(new ResourceLocation("kryptonian_simulator:freeze_breath_advancement")));
				if (!_ap.m_8193_()) {
					for (String criteria : _ap.m_8219_())
						_player.m_8960_().m_135988_(_player.f_8924_.m_129889_().m_136041_(new ResourceLocation("kryptonian_simulator:freeze_breath_advancement")), criteria);
				}
			}
		}
		// Same pattern at Powers 50, using the kryptonian_simulator:laser_vision_advancement id.
		if (entity.getCapability(KryptonianSimulatorModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new KryptonianSimulatorModVariables.PlayerVariables()).Powers >= 50
				&& !(entity instanceof ServerPlayer _plr3 && _plr3.f_19853_ instanceof ServerLevel
						&& _plr3.m_8960_().m_135996_(_plr3.f_8924_.m_129889_().m_136041_(new ResourceLocation("kryptonian_simulator:laser_vision_advancement")))
								.m_8193_())) {
			if (entity instanceof ServerPlayer _player) {
				AdvancementProgress _ap = _player.m_8960_().m_135996_(_player.f_8924_.m_129889_().m_136041_(new ResourceLocation("kryptonian_simulator:laser_vision_advancement")));
				if (!_ap.m_8193_()) {
					for (String criteria : _ap.m_8219_())
						_player.m_8960_().m_135988_(_player.f_8924_.m_129889_().m_136041_(new ResourceLocation("kryptonian_simulator:laser_vision_advancement")), criteria);
				}
			}
		}
		// Same pattern, keyed on MaxHealt instead of Powers.
		if (entity.getCapability(KryptonianSimulatorModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new KryptonianSimulatorModVariables.PlayerVariables()).MaxHealt >= 60
				&& !(entity instanceof ServerPlayer _plr4 && _plr4.f_19853_ instanceof ServerLevel && _plr4.m_8960_().m_135996_(
						_plr4.f_8924_.m_129889_().m_136041_(new ResourceLocation("kryptonian_simulator:better_regeneration_advancement"))).m_8193_())) {
			if (entity instanceof ServerPlayer _player) {
				AdvancementProgress _ap = _player.m_8960_().m_135996_(_player.f_8924_.m_129889_().m_136041_(new ResourceLocation("kryptonian_simulator:better_regeneration_advancement")));
				if (!_ap.m_8193_()) {
					for (String criteria : _ap.m_8219_())
						_player.m_8960_().m_135988_(_player.f_8924_.m_129889_().m_136041_(new ResourceLocation("kryptonian_simulator:better_regeneration_advancement")), criteria);
				}
			}
		}
		// This id string is written verbatim in the condition and in the two lookups below; a
		// change must be made in all three places, and each must match the advancement's
		// registered id.
		if (entity.getCapability(KryptonianSimulatorModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new KryptonianSimulatorModVariables.PlayerVariables()).MaxHealt >= 200
				&& !(entity instanceof ServerPlayer _plr5 && _plr5.f_19853_ instanceof ServerLevel && _plr5.m_8960_().m_135996_(
						_plr5.f_8924_.m_129889_().m_136041_(new ResourceLocation("kryptonian_simulator:better_regeneration_2_advcanement"))).m_8193_())) {
			if (entity instanceof ServerPlayer _player) {
				AdvancementProgress _ap = _player.m_8960_().m_135996_(_player.f_8924_.m_129889_().m_136041_(new ResourceLocation("kryptonian_simulator:better_regeneration_2_advcanement")));
				if (!_ap.m_8193_()) {
					for (String criteria : _ap.m_8219_())
						_player.m_8960_().m_135988_(_player.f_8924_.m_129889_().m_136041_(new ResourceLocation("kryptonian_simulator:better_regeneration_2_advcanement")), criteria);
				}
			}
		}
	}
}
