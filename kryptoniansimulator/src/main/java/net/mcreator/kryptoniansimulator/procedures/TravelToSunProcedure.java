/*
 * Moves a server player into the "kryptonian_simulator:sun" level, keeping position and rotation.
 * It does so only when the player's Level variable is at least 100.
 */
package net.mcreator.kryptoniansimulator.procedures;

import net.mcreator.kryptoniansimulator.network.KryptonianSimulatorModVariables;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public class TravelToSunProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// The screen's "Level 100" label: travel needs Level 100 or more.
		if ((entity.getCapability(KryptonianSimulatorModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new KryptonianSimulatorModVariables.PlayerVariables())).Level < 100)
			return;
		if (entity instanceof ServerPlayer _player) {
			// The key is built from the sun dimension's resource location on each call.
			ResourceKey<Level> destinationType = ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("kryptonian_simulator:sun"));
			ServerLevel nextLevel = _player.f_8924_.m_129880_(destinationType);
			// A null lookup, meaning the dimension isn't loaded, or being there already, leaves
			// the player where it is.
			if (nextLevel != null && _player.f_19853_.m_46472_() != destinationType) {
				_player.m_8999_(nextLevel, _player.m_20185_(), _player.m_20186_(), _player.m_20189_(), _player.m_146908_(), _player.m_146909_());
				_player.m_6915_();
			}
		}
	}
}
