// Stand-in for Minecraft (not the real host): only what the mod and the stand-in host call.
package net.minecraft.client;

import java.util.ArrayList;
import java.util.List;

public class Options {
	public final List<KeyMapping> f_92059_ = new ArrayList<>();
}
