// Stand-in for Minecraft (not the real host): only what the mod and the stand-in host call.
package net.minecraft.nbt;

public interface Tag {
	Tag m_6426_();
}
