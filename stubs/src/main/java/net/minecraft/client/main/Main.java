// Stand-in launcher (not the real game): boots the stand-in host, loads the mod and plays it from standard input.
package net.minecraft.client.main;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.lwjgl.glfw.GLFW;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.network.Connection;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.fml.ModLoader;

/**
 * Boots the host, loads the mod, logs in player Dev in the overworld at 0, 64, 0 by day, then
 * reads lines: "/command", "press KEY", "release KEY", "click N", "tick [N]"; after each line it
 * prints a frame (what the HUD and the open screen draw, a line each).
 */
public class Main {
	public static final String PLAYER = "Dev";
	private static final Map<String, Integer> KEYS = Map.of("G", GLFW.GLFW_KEY_G, "R", GLFW.GLFW_KEY_R, "H", GLFW.GLFW_KEY_H, "Y", GLFW.GLFW_KEY_Y, "I", GLFW.GLFW_KEY_I, "W", GLFW.GLFW_KEY_W, "S",
			GLFW.GLFW_KEY_S, "SPACE", GLFW.GLFW_KEY_SPACE, "LEFT_SHIFT", GLFW.GLFW_KEY_LEFT_SHIFT, "ESCAPE", GLFW.GLFW_KEY_ESCAPE);

	public static void main(String[] args) throws Exception {
		boot();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		String line;
		while ((line = in.readLine()) != null) {
			if (line.isBlank())
				continue;
			System.out.println("> " + line);
			for (String drawn : handle(line.trim()))
				System.out.println(drawn);
		}
	}

	/**
	 * Loads the mod (once per run) and starts a new world with Dev logged in.
	 */
	public static Minecraft boot() {
		Minecraft minecraft = Minecraft.m_91087_();
		if (minecraft != null && minecraft.f_91074_ != null) {
			KeyMapping.m_90847_();
			Connection.clear();
		}
		if (minecraft == null)
			minecraft = new Minecraft();
		ModLoader.loadMods(minecraft);
		MinecraftServer server = new MinecraftServer();
		minecraft.startWorld(server);
		server.m_129783_().m_8615_(1000);
		ServerPlayer player = server.m_6846_().login(PLAYER);
		player.m_6034_(0, 64, 0);
		minecraft.joinWorld(player.m_284548_(), player.m_36316_(), 0, 64, 0);
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
		Connection.flush();
		return minecraft;
	}

	public static ServerPlayer serverPlayer() {
		return Minecraft.m_91087_().serverPlayer();
	}

	/**
	 * One input line, then the frame it leaves.
	 */
	public static List<String> handle(String line) {
		Minecraft minecraft = Minecraft.m_91087_();
		String[] words = line.split("\\s+");
		if (line.startsWith("/")) {
			ServerPlayer player = serverPlayer();
			minecraft.m_91092_().m_129892_().m_230957_(player.m_20203_(), line);
		} else if ((words[0].equals("press") || words[0].equals("release")) && words.length == 2 && KEYS.containsKey(words[1])) {
			minecraft.keyPress(KEYS.get(words[1]), words[0].equals("press"));
		} else if (words[0].equals("click") && words.length == 2 && minecraft.f_91080_ != null) {
			List<AbstractWidget> widgets = minecraft.f_91080_.widgets();
			int n = Integer.parseInt(words[1]);
			if (n >= 0 && n < widgets.size())
				widgets.get(n).m_5691_();
			else
				minecraft.chat("No button " + n);
		} else if (words[0].equals("tick")) {
			int n = words.length > 1 ? Integer.parseInt(words[1]) : 1;
			for (int i = 0; i < n; i++)
				tick();
		} else {
			minecraft.chat("Unknown input: " + line);
		}
		Connection.flush();
		return minecraft.frame();
	}

	/**
	 * One game tick: the client ticks and moves its player, whose position goes to the server;
	 * the server ticks its levels; a dead player respawns; then the network delivers.
	 */
	public static void tick() {
		Minecraft minecraft = Minecraft.m_91087_();
		MinecraftServer server = minecraft.m_91092_();
		minecraft.m_91398_();
		LocalPlayer client = minecraft.f_91074_;
		client.m_8119_();
		ServerPlayer player = serverPlayer();
		player.m_6034_(client.m_20185_(), client.m_20186_(), client.m_20189_());
		server.m_5705_();
		for (ServerPlayer dead : new ArrayList<>(server.m_6846_().m_11314_()))
			if (dead.m_21224_()) {
				ServerPlayer respawned = server.m_6846_().m_11236_(dead, false);
				if (dead == player) {
					client.m_21153_(client.m_21233_());
					minecraft.moveClientPlayer(respawned.m_284548_(), respawned.m_20185_(), respawned.m_20186_(), respawned.m_20189_());
				}
			}
		Connection.flush();
	}
}
