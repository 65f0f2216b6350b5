/*
 * Adds the ENTITY_TEST spawn egg to a vanilla creative tab whenever Forge builds tab contents on
 * the mod event bus.
 */
package net.mcreator.kryptoniansimulator.init;

import net.minecraft.world.item.CreativeModeTabs;
import net.minecraftforge.event.CreativeModeTabEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class KryptonianSimulatorModTabs {
	@SubscribeEvent
	public static void buildTabContentsVanilla(CreativeModeTabEvent.BuildContents tabData) {
		// Spawn eggs tab
		if (tabData.getTab() == CreativeModeTabs.f_256731_) {
			// The event fires once per tab, so the identity check above keeps the egg out of every
			// other tab.
			tabData.m_246326_(KryptonianSimulatorModItems.ENTITY_TEST_SPAWN_EGG.get());
		}
	}
}
