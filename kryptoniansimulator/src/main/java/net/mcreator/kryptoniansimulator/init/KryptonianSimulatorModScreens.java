/*
 * During client setup, links each of the three registered menu types to the screen class that
 * draws it. An opened menu then shows StatsGuiScreen, GoToSunGuiScreen or GoToEarthGuiScreen.
 */
package net.mcreator.kryptoniansimulator.init;

import net.mcreator.kryptoniansimulator.client.gui.GoToEarthGuiScreen;
import net.mcreator.kryptoniansimulator.client.gui.GoToSunGuiScreen;
import net.mcreator.kryptoniansimulator.client.gui.StatsGuiScreen;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class KryptonianSimulatorModScreens {
	@SubscribeEvent
	public static void clientLoad(FMLClientSetupEvent event) {
		// Client setup handlers may run in parallel, so enqueueWork defers the screen registration
		// to the main thread.
		event.enqueueWork(() -> {
			MenuScreens.m_96206_(KryptonianSimulatorModMenus.STATS_GUI.get(), StatsGuiScreen::new);
			MenuScreens.m_96206_(KryptonianSimulatorModMenus.GO_TO_SUN_GUI.get(), GoToSunGuiScreen::new);
			MenuScreens.m_96206_(KryptonianSimulatorModMenus.GO_TO_EARTH_GUI.get(), GoToEarthGuiScreen::new);
		});
	}
}
