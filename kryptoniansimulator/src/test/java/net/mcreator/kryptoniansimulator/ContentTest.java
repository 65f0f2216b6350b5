/*
 * Checks that the mod's registered content and its data files agree. A level is booted first so
 * that the registries are filled. The tests walk blocks and their items, advancement icons, the
 * sun_block feature and its worldgen JSON chain, the test entity's attributes, spawn egg and
 * renderer, and the sound events. Paths are built from the constants N, the namespace prefix, and
 * D, the data folder.
 */
package net.mcreator.kryptoniansimulator;

import static net.minecraftforge.fml.loading.ModResources.*;
import static net.minecraftforge.registries.ForgeRegistries.*;
import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import com.google.gson.JsonObject;

import net.mcreator.kryptoniansimulator.client.renderer.EntityTestRenderer;
import net.mcreator.kryptoniansimulator.entity.EntityTestEntity;
import net.mcreator.kryptoniansimulator.init.*;
import net.mcreator.kryptoniansimulator.world.features.ores.SunBlockFeature;
import net.minecraft.client.main.Main;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.*;
import net.minecraftforge.client.event.EntityRenderersEvent;

class ContentTest {
	/**
	 * N prefixes ids and D is the data folder; together they build the resource paths below.
	 */
	static final String N = "kryptonian_simulator:", D = "data/kryptonian_simulator/";

	static ResourceLocation rl(String s) {
		return new ResourceLocation(N + s);
	}

	static ServerLevel level() {
		// Boots the game on each call, so every test starts from a new server and its level.
		Main.boot();
		return TestHost.server().m_284548_();
	}

	static String s(JsonObject o, String k) {
		return o.get(k).getAsString();
	}

	@Test
	void blocksHaveItemsAndCanBePlaced() {
		var l = level();
		// Exactly 7 blocks must be registered; adding or removing one needs this count updated.
		assertEquals(7, KryptonianSimulatorModBlocks.REGISTRY.getEntries().size());
		int x = 0;
		for (var b : KryptonianSimulatorModBlocks.REGISTRY.getEntries()) {
			// Each block's id must name a BlockItem that places that very block.
			assertSame(b.get(), ((BlockItem) ITEMS.getValue(b.getId())).m_40614_());
			// Placing each block at its own x along y 10 keeps the placements from overwriting one
			// another.
			var pos = new BlockPos(x++, 10, 0);
			l.m_7731_(pos, b.get().m_49966_(), 3);
			assertSame(b.get(), l.m_8055_(pos).m_60734_());
		}
	}

	@Test
	void advancementIconsAreLogoItems() {
		level();
		var a = list(D, "/advancements/");
		// There must be 7 advancement files, each with an icon item whose id ends in "_logo" and
		// that is a BlockItem.
		assertEquals(7, a.size());
		for (String f : a) {
			String icon = s(json(f).getAsJsonObject("display").getAsJsonObject("icon"), "item");
			assertTrue(icon.endsWith("_logo") && ITEMS.getValue(new ResourceLocation(icon)) instanceof BlockItem, f);
		}
	}

	@Test
	void sunBlockFeatureAndItsWorldData() {
		level();
		String sb = N + "sun_block";
		// The registered feature must be SunBlockFeature itself, not just some feature under that
		// id.
		assertInstanceOf(SunBlockFeature.class, FEATURES.getValue(rl("sun_block")));
		JsonObject cf = json(D + "worldgen/configured_feature/sun_block.json");
		assertEquals(sb, s(cf, "type"));
		// The first ore target's state must be the sun block, so the ore places the right block.
		assertEquals(sb, s(cf.getAsJsonObject("config").getAsJsonArray("targets").get(0).getAsJsonObject().getAsJsonObject("state"), "Name"));
		assertEquals(sb, s(json(D + "worldgen/placed_feature/sun_block.json"), "feature"));
		// The chain runs from configured feature to placed feature to a biome modifier that adds
		// it only to the sunbiome biome.
		JsonObject mod = json(D + "forge/biome_modifier/sun_block_biome_modifier.json");
		assertEquals(sb, s(mod, "features"));
		assertEquals(N + "sunbiome", s(mod, "biomes"));
	}

	@Test
	void entityTestHasItsAttributes() {
		var e = KryptonianSimulatorModEntities.ENTITY_TEST.get().m_20615_(level());
		assertSame(e.m_6095_(), ENTITY_TYPES.getValue(rl("entity_test")));
		// A fresh test entity starts at 10 health and has a base value of 3 for the attribute
		// Attributes.f_22281_.
		assertEquals(10, e.m_21223_());
		assertEquals(3, e.m_21051_(Attributes.f_22281_).m_22115_());
	}

	@Test
	void spawnEggIsInTabAndSpawnsEntityTest() {
		var l = level();
		Item egg = ITEMS.getValue(rl("entity_test_spawn_egg"));
		// The egg must be listed in the CreativeModeTabs.f_256731_ tab.
		assertTrue(CreativeModeTabs.f_256731_.displayItems.stream().anyMatch(i -> i.m_41720_() == egg));
		// Creating the entity from the egg's type and adding it to the level proves the egg really
		// spawns an EntityTestEntity.
		var e = ((SpawnEggItem) egg).m_43228_(null).m_20615_(l);
		l.m_7967_(e);
		assertTrue(e instanceof EntityTestEntity && l.entities().contains(e));
	}

	@Test
	void rendererIsRegisteredWithItsTexture() {
		level();
		// Builds the renderer from the provider registered for the entity type and checks that its
		// texture exists as an asset file.
		var r = (EntityTestRenderer) EntityRenderersEvent.PROVIDERS.get(KryptonianSimulatorModEntities.ENTITY_TEST.get()).m_174009_(new EntityRendererProvider.Context());
		var t = r.m_5478_(null);
		assertTrue(exists("assets/" + t.m_135827_() + "/" + t.m_135815_()));
	}

	@Test
	void soundEventsAreRegistered() {
		level();
		// Each sound's registry entry must report the same location it was registered under.
		for (String s : new String[] { "windsoundeffect", "laserbeam", "freezingsoundeffect" })
			assertEquals(rl(s), SOUND_EVENTS.getValue(rl(s)).m_11660_());
	}
}
