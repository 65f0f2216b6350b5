// Stand-in for Minecraft, not the real one.
package net.minecraft.client.player;

import com.mojang.authlib.GameProfile;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.BlockPos;
import net.minecraft.network.Connection;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;

public class LocalPlayer extends Player {
	public LocalPlayer(ClientLevel level, GameProfile profile) {
		super(level, new BlockPos(0, 64, 0), 0, profile);
	}

	/**
	 * Closes the screen here and tells the server to close its menu.
	 */
	@Override
	public void m_6915_() {
		ServerPlayer player = Minecraft.m_91087_().serverPlayer();
		Connection.toServer(() -> {
			if (player != null)
				player.m_9230_();
		});
		m_108763_();
	}

	public void m_108763_() {
		super.m_6915_();
		Minecraft.m_91087_().m_91152_(null);
	}
}
