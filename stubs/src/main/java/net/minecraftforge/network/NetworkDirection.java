// Stand-in for Forge (not the real loader): only what the mod and the stand-in host call.
package net.minecraftforge.network;

public enum NetworkDirection {
	PLAY_TO_SERVER, PLAY_TO_CLIENT
}
