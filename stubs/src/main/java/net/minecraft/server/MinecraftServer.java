// Stand-in for Minecraft, not the real one.
package net.minecraft.server;

import java.util.LinkedHashMap;
import java.util.Map;

import com.google.gson.JsonObject;

import javax.annotation.Nullable;

import net.minecraft.commands.Commands;
import net.minecraft.core.Holder;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.players.PlayerList;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.biome.Biome;
import net.minecraftforge.fml.loading.ModResources;

/**
 * The overworld plus a level for each data/<ns>/dimension/<name>.json on the classpath, its biome
 * read from generator.biome_source.biome.
 */
public class MinecraftServer {
	private static final ResourceKey<net.minecraft.core.Registry<Biome>> BIOME = ResourceKey.m_135788_(new ResourceLocation("worldgen/biome"));
	private final RegistryAccess registryAccess = new RegistryAccess();
	private final Map<ResourceKey<Level>, ServerLevel> levels = new LinkedHashMap<>();
	private final ServerAdvancementManager advancements = new ServerAdvancementManager();
	private final PlayerList playerList = new PlayerList(this);
	private final Commands commands;

	public MinecraftServer() {
		levels.put(Level.f_46428_, new ServerLevel(this, Level.f_46428_, biome("minecraft:plains")));
		for (String path : ModResources.list("data/", "/dimension/")) {
			ResourceLocation id = ModResources.idOf(path, "/dimension/");
			JsonObject json = ModResources.json(path);
			// Only a biome source with a single biome field is read; Minecraft accepts other biome
			// source types.
			String biome = json.getAsJsonObject("generator").getAsJsonObject("biome_source").get("biome").getAsString();
			ResourceKey<Level> key = ResourceKey.m_135785_(Registries.f_256858_, id);
			levels.put(key, new ServerLevel(this, key, biome(biome)));
		}
		this.commands = new Commands();
	}

	private static Holder<Biome> biome(String id) {
		return new Holder.Reference<>(ResourceKey.m_135785_(BIOME, new ResourceLocation(id)), new Biome());
	}

	public RegistryAccess m_206579_() {
		return registryAccess;
	}

	@Nullable
	public ServerLevel m_129880_(ResourceKey<Level> key) {
		return levels.get(key);
	}

	public ServerLevel m_129783_() {
		return levels.get(Level.f_46428_);
	}

	public PlayerList m_6846_() {
		return playerList;
	}

	public ServerAdvancementManager m_129889_() {
		return advancements;
	}

	public Commands m_129892_() {
		return commands;
	}

	/**
	 * One server tick: every level ticks.
	 */
	public void m_5705_() {
		// Only levels tick, in insertion order; Minecraft's tick also handles connections, queued
		// tasks and autosave.
		for (ServerLevel level : levels.values())
			level.m_8793_();
	}
}
