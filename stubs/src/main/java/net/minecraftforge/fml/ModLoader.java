// Stand-in for Forge, not the real one.
package net.minecraftforge.fml;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

import net.minecraft.client.Minecraft;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.event.CreativeModeTabEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.event.lifecycle.ParallelDispatchEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.ModResources;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.RegisterEvent;

/**
 * Finds each mod through its META-INF/mods.toml, makes its @Mod class, registers its
 * @Mod.EventBusSubscriber classes on the mod or Forge bus, then posts the mod bus events in
 * loading order.
 */
public class ModLoader {
	private static boolean loaded;

	public static synchronized void loadMods(Minecraft minecraft) {
		if (loaded)
			return;
		loaded = true;
		List<Class<?>> classes = new ArrayList<>();
		for (Path root : ModResources.modRoots())
			classes.addAll(scan(root));
		// Each mod gets all of its events, from registries through creative tabs, before the next
		// mod is even constructed, unlike Forge, which sends each loading stage to every mod
		// before starting the next stage.
		for (String modId : ModResources.modIds()) {
			IEventBus modBus = new EventBus();
			FMLJavaModLoadingContext.set(new FMLJavaModLoadingContext(modBus));
			Class<?> modClass = null;
			for (Class<?> c : classes) {
				Mod mod = c.getAnnotation(Mod.class);
				if (mod != null && mod.value().equals(modId))
					modClass = c;
			}
			if (modClass == null)
				throw new IllegalStateException("No @Mod(\"" + modId + "\") class found");
			try {
				modClass.getDeclaredConstructor().newInstance();
			} catch (ReflectiveOperationException e) {
				throw new IllegalStateException("Cannot construct mod " + modId, e);
			}
			for (Class<?> c : classes) {
				Mod.EventBusSubscriber subscriber = c.getAnnotation(Mod.EventBusSubscriber.class);
				// Only CLIENT subscribers are registered and modid is ignored, so with several
				// mods each class goes on every mod's bus, or on the Forge bus once per mod,
				// unlike Forge, which registers a class only for the mod it names.
				if (subscriber == null || !List.of(subscriber.value()).contains(Dist.CLIENT))
					continue;
				(subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(c);
			}
			for (IForgeRegistry<?> registry : ForgeRegistries.ALL)
				modBus.post(new RegisterEvent(registry));
			modBus.post(new RegisterCapabilitiesEvent());
			modBus.post(new EntityAttributeCreationEvent());
			post(modBus, new FMLCommonSetupEvent());
			post(modBus, new FMLClientSetupEvent());
			modBus.post(new RegisterKeyMappingsEvent(minecraft.f_91066_));
			modBus.post(new RegisterParticleProvidersEvent(minecraft.f_91061_));
			modBus.post(new EntityRenderersEvent.RegisterRenderers());
			for (CreativeModeTab tab : CreativeModeTabs.ALL)
				modBus.post(new CreativeModeTabEvent.BuildContents(tab));
		}
	}

	private static void post(IEventBus bus, ParallelDispatchEvent event) {
		bus.post(event);
		event.runWork();
	}

	private static List<Class<?>> scan(Path root) {
		List<Class<?>> found = new ArrayList<>();
		try (Stream<Path> files = Files.walk(root)) {
			for (Path file : (Iterable<Path>) files.filter(p -> p.toString().endsWith(".class")).sorted()::iterator) {
				String name = root.relativize(file).toString().replace('\\', '/').replace('/', '.');
				name = name.substring(0, name.length() - ".class".length());
				if (name.endsWith("module-info") || name.endsWith("package-info"))
					continue;
				found.add(Class.forName(name, false, ModLoader.class.getClassLoader()));
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		} catch (ClassNotFoundException e) {
			throw new IllegalStateException(e);
		}
		return found;
	}
}
