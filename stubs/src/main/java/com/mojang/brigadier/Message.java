// Stand-in for Brigadier, not the real one.
package com.mojang.brigadier;

public interface Message {
	String getString();
}
