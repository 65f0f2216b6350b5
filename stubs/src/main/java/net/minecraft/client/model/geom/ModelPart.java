// Stand-in for Minecraft (not the real host): only what the mod and the stand-in host call.
package net.minecraft.client.model.geom;

public record ModelPart(ModelLayerLocation layer) {
}
