// Stand-in for Minecraft, not the real one.
package net.minecraft.client.multiplayer;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

/**
 * Mirrors a server level's blocks, biome and time; its only entity is the client player; particles
 * go to the particle engine.
 */
public class ClientLevel extends Level {
	private final List<Entity> entities = new ArrayList<>();

	public ClientLevel(Level mirror) {
		super(mirror);
	}

	@Override
	public List<Entity> entities() {
		return entities;
	}

	@Override
	public void m_7106_(ParticleOptions particle, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
		Minecraft.m_91087_().f_91061_.m_107370_(particle, x, y, z, xSpeed, ySpeed, zSpeed);
	}
}
