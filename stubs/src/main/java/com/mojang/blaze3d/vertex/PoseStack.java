// Stand-in for Blaze3D, not the real one.
package com.mojang.blaze3d.vertex;

public class PoseStack {
}
