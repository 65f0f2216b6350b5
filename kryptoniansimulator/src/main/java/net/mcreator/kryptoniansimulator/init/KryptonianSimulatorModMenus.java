/*
 * Registers three menu types under the kryptonian_simulator namespace through a DeferredRegister.
 * Each RegistryObject can be resolved only after REGISTRY is attached to the mod event bus and
 * registration has run. The screen setup resolves these same objects to link each menu to its
 * screen.
 */
package net.mcreator.kryptoniansimulator.init;

import net.mcreator.kryptoniansimulator.world.inventory.GoToEarthGuiMenu;
import net.mcreator.kryptoniansimulator.world.inventory.GoToSunGuiMenu;
import net.mcreator.kryptoniansimulator.world.inventory.StatsGuiMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class KryptonianSimulatorModMenus {
	public static final DeferredRegister<MenuType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.MENU_TYPES, "kryptonian_simulator");
	/**
	 * IForgeMenuType.create takes a factory that also receives extra buffer data, so StatsGuiMenu,
	 * GoToSunGuiMenu and GoToEarthGuiMenu are built through constructors that accept it.
	 */
	public static final RegistryObject<MenuType<StatsGuiMenu>> STATS_GUI = REGISTRY.register("stats_gui", () -> IForgeMenuType.create(StatsGuiMenu::new));
	public static final RegistryObject<MenuType<GoToSunGuiMenu>> GO_TO_SUN_GUI = REGISTRY.register("go_to_sun_gui", () -> IForgeMenuType.create(GoToSunGuiMenu::new));
	public static final RegistryObject<MenuType<GoToEarthGuiMenu>> GO_TO_EARTH_GUI = REGISTRY.register("go_to_earth_gui", () -> IForgeMenuType.create(GoToEarthGuiMenu::new));
}
