// Stand-in for Minecraft (not the real host): only what the mod and the stand-in host call.
package net.minecraft.client.model;

import net.minecraft.world.entity.Entity;

public abstract class EntityModel<T extends Entity> {
}
