// Stand-in for Minecraft, not the real one.
package net.minecraft.server.players;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.annotation.Nullable;

import com.mojang.authlib.GameProfile;

import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.PlayerAdvancements;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;

/**
 * Players log in and out here; a player's data (NBT) is saved on logout and loaded on the next
 * login; advancements are kept per player name.
 */
public class PlayerList {
	private final MinecraftServer server;
	private final List<ServerPlayer> players = new ArrayList<>();
	/**
	 * Saved player data lives only in this in-memory map keyed by name, unlike Minecraft, which
	 * writes it to the world's player data files.
	 */
	private final Map<String, CompoundTag> playerData = new HashMap<>();
	private final Map<String, PlayerAdvancements> advancements = new HashMap<>();

	public PlayerList(MinecraftServer server) {
		this.server = server;
	}

	public List<ServerPlayer> m_11314_() {
		return players;
	}

	@Nullable
	public ServerPlayer m_11255_(String name) {
		for (ServerPlayer p : players)
			if (p.m_36316_().getName().equalsIgnoreCase(name))
				return p;
		return null;
	}

	public PlayerAdvancements m_11296_(ServerPlayer player) {
		// Advancements are keyed by player name here, unlike Minecraft, which keys them by UUID.
		return advancements.computeIfAbsent(player.m_36316_().getName(), n -> new PlayerAdvancements(server.m_129889_()));
	}

	public ServerPlayer login(String name) {
		ServerPlayer player = new ServerPlayer(server, server.m_129783_(), new GameProfile(UUID.nameUUIDFromBytes(name.getBytes()), name));
		ServerLevel level = server.m_129783_();
		CompoundTag saved = playerData.get(name);
		if (saved != null) {
			player.m_20258_(saved);
			ServerLevel savedLevel = server.m_129880_(ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation(saved.m_128461_("Dimension"))));
			if (savedLevel != null)
				level = savedLevel;
		}
		players.add(player);
		level.m_7967_(player);
		return player;
	}

	public void m_11286_(ServerPlayer player) {
		CompoundTag tag = player.m_20240_(new CompoundTag());
		tag.m_128359_("Dimension", player.f_19853_.m_46472_().m_135782_().toString());
		playerData.put(player.m_36316_().getName(), tag);
		players.remove(player);
		player.m_284548_().removeEntity(player);
	}

	/**
	 * A dead player comes back as a new player at the spawn: Clone, then PlayerRespawnEvent.
	 */
	public ServerPlayer m_11236_(ServerPlayer old, boolean keepEverything) {
		old.m_284548_().removeEntity(old);
		old.invalidateCaps();
		// The player always respawns in the overworld, ignoring their respawn point and dimension,
		// unlike Minecraft.
		ServerPlayer player = new ServerPlayer(server, server.m_129783_(), old.m_36316_());
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.Clone(player, old, !keepEverything));
		players.set(players.indexOf(old), player);
		server.m_129783_().m_7967_(player);
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerRespawnEvent(player, false));
		return player;
	}
}
