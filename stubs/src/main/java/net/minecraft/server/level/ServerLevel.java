// Stand-in for Minecraft, not the real one.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.Holder;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.biome.Biome;

/**
 * Entities live in a list; particles sent to clients are counted by type.
 */
public class ServerLevel extends Level {
	private final MinecraftServer server;
	private final List<Entity> entities = new ArrayList<>();
	public final Map<ParticleType<?>, Integer> sentParticles = new HashMap<>();

	public ServerLevel(MinecraftServer server, ResourceKey<Level> dimension, Holder<Biome> biome) {
		super(dimension, biome, false, server.m_206579_());
		this.server = server;
	}

	@Override
	public List<Entity> entities() {
		return entities;
	}

	public MinecraftServer m_7654_() {
		return server;
	}

	public List<ServerPlayer> m_6907_() {
		List<ServerPlayer> players = new ArrayList<>();
		for (Entity e : entities)
			if (e instanceof ServerPlayer p)
				players.add(p);
		return players;
	}

	/**
	 * Always succeeds, even for an entity already in the list; Minecraft can refuse.
	 */
	public boolean m_7967_(Entity entity) {
		entity.f_19853_ = this;
		entities.add(entity);
		return true;
	}

	public void removeEntity(Entity entity) {
		entities.remove(entity);
	}

	public <T extends ParticleOptions> int m_8767_(T type, double x, double y, double z, int count, double xDist, double yDist, double zDist, double speed) {
		// Only tallies the count per type and returns it; Minecraft sends to nearby players and
		// returns how many it reached.
		sentParticles.merge(type.m_6012_(), count, Integer::sum);
		return count;
	}

	/**
	 * One tick: time passes and every entity ticks.
	 */
	public void m_8793_() {
		m_8615_(m_46468_() + 1);
		for (Entity e : new ArrayList<>(entities))
			e.m_8119_();
	}
}
