/*
 * For a player it calls m_6915_ first. For any entity it then rebuilds the m_20184_() vector with
 * its middle component lowered by 20, and lowered by a further 50 when m_20186_() is at least
 * 1100.
 */
package net.mcreator.kryptoniansimulator.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;

public class CloseGuisProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof Player _player)
			_player.m_6915_();
		// The m_20154_() terms are multiplied by 0, so they add nothing to the first and third
		// components.
		entity.m_20256_(new Vec3(entity.m_20184_().m_7096_() + entity.m_20154_().f_82479_ * 0, entity.m_20184_().m_7098_() - 20, entity.m_20184_().m_7094_() + entity.m_20154_().f_82481_ * 0));
		if (entity.m_20186_() >= 1100) {
			// Reads m_20184_() afresh instead of reusing the vector built above.
			entity.m_20256_(new Vec3(entity.m_20184_().m_7096_() + entity.m_20154_().f_82479_ * 0, entity.m_20184_().m_7098_() - 50, entity.m_20184_().m_7094_() + entity.m_20154_().f_82481_ * 0));
		}
	}
}
