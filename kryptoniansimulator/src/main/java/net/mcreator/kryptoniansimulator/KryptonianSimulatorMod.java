/*
 * Entry point of the mod. The constructor attaches seven deferred registers to the mod event bus.
 * PACKET_HANDLER is one static network channel that every message class here joins through
 * addNetworkMessage, and each class gets the next sequential ID. Because IDs are handed out in
 * call order, the order of registration decides which ID each message type receives.
 */
package net.mcreator.kryptoniansimulator;

import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.mcreator.kryptoniansimulator.init.KryptonianSimulatorModBlocks;
import net.mcreator.kryptoniansimulator.init.KryptonianSimulatorModEntities;
import net.mcreator.kryptoniansimulator.init.KryptonianSimulatorModFeatures;
import net.mcreator.kryptoniansimulator.init.KryptonianSimulatorModItems;
import net.mcreator.kryptoniansimulator.init.KryptonianSimulatorModMenus;
import net.mcreator.kryptoniansimulator.init.KryptonianSimulatorModParticleTypes;
import net.mcreator.kryptoniansimulator.init.KryptonianSimulatorModSounds;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

@Mod("kryptonian_simulator")
public class KryptonianSimulatorMod {
	public static final String MODID = "kryptonian_simulator";
	private static final String PROTOCOL_VERSION = "1";
	/**
	 * The two version predicates accept the other side only if its string equals PROTOCOL_VERSION,
	 * so changing "1" makes builds with different values refuse to connect on this channel.
	 */
	public static final SimpleChannel PACKET_HANDLER = NetworkRegistry.newSimpleChannel(new ResourceLocation(MODID, MODID), () -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals);
	/**
	 * Next free message discriminator. It starts at 0 and goes up by one for each registered
	 * message type.
	 */
	private static int messageID = 0;

	public KryptonianSimulatorMod() {
		// The registers must be attached to the mod bus while the mod is being constructed, so
		// that their entries exist when the registry events fire.
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		KryptonianSimulatorModSounds.REGISTRY.register(bus);
		KryptonianSimulatorModBlocks.REGISTRY.register(bus);
		KryptonianSimulatorModItems.REGISTRY.register(bus);
		KryptonianSimulatorModEntities.REGISTRY.register(bus);
		KryptonianSimulatorModFeatures.REGISTRY.register(bus);
		KryptonianSimulatorModMenus.REGISTRY.register(bus);
		KryptonianSimulatorModParticleTypes.REGISTRY.register(bus);
	}

	/**
	 * Registers the type under the current messageID and then increments it. For example, the
	 * first call gets ID 0 and the second gets ID 1. Both sides must register the same types in
	 * the same order, or a received ID would decode as the wrong class.
	 */
	public static <T> void addNetworkMessage(Class<T> messageType, BiConsumer<T, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, T> decoder, BiConsumer<T, Supplier<NetworkEvent.Context>> messageConsumer) {
		PACKET_HANDLER.registerMessage(messageID, messageType, encoder, decoder, messageConsumer);
		messageID++;
	}
}
