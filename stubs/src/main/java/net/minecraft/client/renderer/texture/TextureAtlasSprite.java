// Stand-in for Minecraft (not the real host): only what the mod and the stand-in host call.
package net.minecraft.client.renderer.texture;

import net.minecraft.resources.ResourceLocation;

public record TextureAtlasSprite(ResourceLocation name) {
}
