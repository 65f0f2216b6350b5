// Stand-in for Minecraft, not the real one.
package net.minecraft.client;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import com.mojang.authlib.GameProfile;
import com.mojang.blaze3d.platform.Window;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

/**
 * The client: its player and level, the open screen, keys, and a frame made of what the HUD and
 * the screen draw.
 */
public class Minecraft {
	private static Minecraft instance;
	public final Options f_91066_ = new Options();
	public final Font f_91062_ = new Font();
	public final ParticleEngine f_91061_ = new ParticleEngine();
	private final Window window = new Window(427, 240);
	private MinecraftServer server;
	public LocalPlayer f_91074_;
	public ClientLevel f_91073_;
	@Nullable
	public Screen f_91080_;
	private final List<String> drawn = new ArrayList<>();
	private final List<String> chat = new ArrayList<>();

	public Minecraft() {
		instance = this;
	}

	public static Minecraft m_91087_() {
		return instance;
	}

	public MinecraftServer m_91092_() {
		return server;
	}

	/**
	 * A new world: this server, no player, screen, particles or chat yet.
	 */
	public void startWorld(MinecraftServer server) {
		this.server = server;
		this.f_91080_ = null;
		this.f_91074_ = null;
		this.f_91061_.particles.clear();
		this.chat.clear();
	}

	/**
	 * The server's player for this client's player.
	 */
	@Nullable
	public ServerPlayer serverPlayer() {
		return server.m_6846_().m_11255_(f_91074_.m_36316_().getName());
	}

	public void m_91152_(@Nullable Screen screen) {
		if (f_91080_ != null)
			f_91080_.m_7861_();
		f_91080_ = screen;
		if (screen != null) {
			KeyMapping.m_90847_();
			screen.m_6575_(this, window.m_85445_(), window.m_85446_());
		}
	}

	/**
	 * The client player joins: a client level mirroring the server player's level.
	 */
	public void joinWorld(ServerLevel level, GameProfile profile, double x, double y, double z) {
		f_91073_ = new ClientLevel(level);
		f_91074_ = new LocalPlayer(f_91073_, profile);
		f_91073_.entities().add(f_91074_);
		f_91074_.m_6034_(x, y, z);
	}

	/**
	 * The server moved the player: a new level when the dimension changes, and the new position.
	 */
	public void moveClientPlayer(ServerLevel level, double x, double y, double z) {
		if (f_91073_.m_46472_() != level.m_46472_()) {
			f_91073_ = new ClientLevel(level);
			f_91073_.entities().add(f_91074_);
			f_91074_.f_19853_ = f_91073_;
		}
		f_91074_.m_6034_(x, y, z);
		f_91074_.m_20256_(Vec3.f_82478_);
	}

	/**
	 * One client tick: the client tick event's START, the screen's tick, then END.
	 */
	public void m_91398_() {
		MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
		if (f_91080_ != null)
			f_91080_.m_86600_();
		f_91061_.m_107388_();
		MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
	}

	/**
	 * A key press (down) or release from the keyboard: a press goes to the open screen if there is
	 * one, else to the key mappings.
	 */
	public void keyPress(int keyCode, boolean down) {
		if (down && f_91080_ != null) {
			f_91080_.m_7933_(keyCode, 0, 0);
			return;
		}
		for (KeyMapping mapping : f_91066_.f_92059_)
			if (mapping.getKeyCode() == keyCode) {
				if (down)
					mapping.click();
				mapping.m_7249_(down);
			}
	}

	public void draw(String line) {
		drawn.add(line);
	}

	public void chat(String line) {
		chat.add(line);
	}

	/**
	 * Draws a frame (the HUD, then the open screen) and gives its lines, then the chat lines that
	 * came since the last frame.
	 */
	public List<String> frame() {
		drawn.clear();
		PoseStack poseStack = new PoseStack();
		MinecraftForge.EVENT_BUS.post(new RenderGuiEvent.Pre(window, poseStack, 0));
		if (f_91080_ != null)
			f_91080_.m_86412_(poseStack, 0, 0, 0);
		List<String> lines = new ArrayList<>(drawn);
		for (String line : chat)
			lines.add("chat: " + line);
		chat.clear();
		return lines;
	}
}
