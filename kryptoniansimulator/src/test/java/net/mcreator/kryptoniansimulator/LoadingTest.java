/*
 * Boots the client and checks that loading filled each Forge registry with the mod's content,
 * counting only keys in the kryptonian_simulator namespace. It also checks that the client bound a
 * screen to each of the three menus, registered key mappings and renders the level text.
 */
package net.mcreator.kryptoniansimulator;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.mcreator.kryptoniansimulator.init.KryptonianSimulatorModMenus;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.main.Main;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;

class LoadingTest {
	private static long count(IForgeRegistry<?> registry) {
		// Filters by namespace so vanilla or other entries in the same registry never change the
		// counts.
		return registry.getKeys().stream().filter(k -> k.m_135827_().equals("kryptonian_simulator")).count();
	}

	@Test
	void loadingFillsEveryRegistryAndTheClientSide() {
		Minecraft minecraft = Main.boot();
		assertEquals(7, count(ForgeRegistries.BLOCKS));
		assertEquals(8, count(ForgeRegistries.ITEMS));
		assertTrue(ForgeRegistries.ITEMS.containsKey(new ResourceLocation("kryptonian_simulator:entity_test_spawn_egg")));
		assertTrue(ForgeRegistries.ENTITY_TYPES.containsKey(new ResourceLocation("kryptonian_simulator:entity_test")));
		assertTrue(ForgeRegistries.FEATURES.containsKey(new ResourceLocation("kryptonian_simulator:sun_block")));
		assertEquals(3, count(ForgeRegistries.MENU_TYPES));
		assertEquals(1, count(ForgeRegistries.PARTICLE_TYPES));
		assertEquals(3, count(ForgeRegistries.SOUND_EVENTS));
		// Counts the whole key-mapping list in the options, with no filtering by namespace.
		assertEquals(9, minecraft.f_91066_.f_92059_.size());
		assertNotNull(MenuScreens.getScreenFactory(KryptonianSimulatorModMenus.STATS_GUI.get()));
		assertNotNull(MenuScreens.getScreenFactory(KryptonianSimulatorModMenus.GO_TO_SUN_GUI.get()));
		assertNotNull(MenuScreens.getScreenFactory(KryptonianSimulatorModMenus.GO_TO_EARTH_GUI.get()));
		// Frame lines read "[x,y] text", so this expects the level label drawn at [6,7] after one
		// tick.
		assertTrue(Main.handle("tick 1").contains("[6,7] Level: 1"));
	}
}
