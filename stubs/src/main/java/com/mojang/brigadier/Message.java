// Stand-in for Brigadier (not the real library): only what the mod and its stand-in host call.
package com.mojang.brigadier;

public interface Message {
	String getString();
}
