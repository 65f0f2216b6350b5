// Stand-in for Minecraft, not the real one.
package net.minecraft.server.level;

import java.util.OptionalInt;

import com.mojang.authlib.GameProfile;

import net.minecraft.client.Minecraft;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.network.Connection;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.PlayerAdvancements;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.phys.Vec3;

public class ServerPlayer extends net.minecraft.world.entity.player.Player {
	public final MinecraftServer f_8924_;
	private final PlayerAdvancements advancements;
	private int containerCounter;

	public ServerPlayer(MinecraftServer server, ServerLevel level, GameProfile profile) {
		super(level, new BlockPos(0, 64, 0), 0, profile);
		this.f_8924_ = server;
		this.advancements = server.m_6846_().m_11296_(this);
	}

	/**
	 * The client moves its player; the server takes the position from it.
	 */
	@Override
	protected void moveByDelta() {
	}

	public PlayerAdvancements m_8960_() {
		return advancements;
	}

	public ServerLevel m_284548_() {
		return (ServerLevel) f_19853_;
	}

	/**
	 * True for the player whose client is this host's client.
	 */
	public boolean isConnected() {
		Minecraft minecraft = Minecraft.m_91087_();
		return f_8924_.m_6846_().m_11314_().contains(this) && minecraft.f_91074_ != null && minecraft.f_91074_.m_36316_().getName().equals(m_36316_().getName());
	}

	public CommandSourceStack m_20203_() {
		return new CommandSourceStack(this, new Vec3(m_20185_(), m_20186_(), m_20189_()), m_284548_(), 4, f_8924_);
	}

	public void m_8999_(ServerLevel level, double x, double y, double z, float yRot, float xRot) {
		if (level != f_19853_) {
			m_284548_().removeEntity(this);
			level.m_7967_(this);
		}
		m_6034_(x, y, z);
		m_146922_(yRot);
		m_146926_(xRot);
		if (isConnected())
			Connection.toClient(() -> Minecraft.m_91087_().moveClientPlayer(level, x, y, z));
	}

	/**
	 * Opens a menu: the open one closes first, then the provider makes the new one.
	 */
	public OptionalInt m_5893_(MenuProvider provider) {
		if (f_36096_ != f_36095_)
			m_6915_();
		containerCounter = containerCounter % 100 + 1;
		AbstractContainerMenu menu = provider.m_7208_(containerCounter, m_150109_(), this);
		if (menu == null)
			return OptionalInt.empty();
		f_36096_ = menu;
		return OptionalInt.of(containerCounter);
	}

	@Override
	public void m_6915_() {
		m_9230_();
		if (isConnected())
			Connection.toClient(() -> Minecraft.m_91087_().f_91074_.m_108763_());
	}

	/**
	 * Closes the menu on the server only.
	 */
	public void m_9230_() {
		f_36096_.m_6877_(this);
		super.m_6915_();
	}
}
