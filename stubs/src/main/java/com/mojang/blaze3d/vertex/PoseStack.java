// Stand-in for Blaze3D (not the real renderer): only what the mod and the stand-in host call.
package com.mojang.blaze3d.vertex;

public class PoseStack {
}
