// Stand-in for Minecraft, not the real one.
package net.minecraft.world.item;

import java.util.List;

public class CreativeModeTabs {
	public static final CreativeModeTab f_256731_ = new CreativeModeTab("spawn_eggs");
	/**
	 * The tabs this host builds, in order.
	 */
	public static final List<CreativeModeTab> ALL = List.of(new CreativeModeTab("building_blocks"), f_256731_);
}
