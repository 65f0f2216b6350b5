// Stand-in for Forge (not the real loader): only what the mod and the stand-in host call.
package net.minecraftforge.eventbus.api;

public enum EventPriority {
	HIGHEST, HIGH, NORMAL, LOW, LOWEST
}
