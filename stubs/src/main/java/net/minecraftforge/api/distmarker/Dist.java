// Stand-in for Forge (not the real loader): only what the mod and the stand-in host call.
package net.minecraftforge.api.distmarker;

public enum Dist {
	CLIENT, DEDICATED_SERVER
}
