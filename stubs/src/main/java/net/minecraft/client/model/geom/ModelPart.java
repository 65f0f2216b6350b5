// Stand-in for Minecraft, not the real one.
package net.minecraft.client.model.geom;

public record ModelPart(ModelLayerLocation layer) {
}
