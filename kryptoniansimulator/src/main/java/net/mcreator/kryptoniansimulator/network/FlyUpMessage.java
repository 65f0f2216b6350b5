/*
 * Relays the fly-up key's press and release to the receiving side as the ints type and pressedms,
 * written and read in that order. The handler schedules pressAction on the main thread with the
 * sender as the player. registerMessage, run during common setup, gives this class its ID on the
 * shared channel.
 */
package net.mcreator.kryptoniansimulator.network;

import java.util.function.Supplier;

import net.mcreator.kryptoniansimulator.KryptonianSimulatorMod;
import net.mcreator.kryptoniansimulator.procedures.FlyUpOnKeyPressedProcedure;
import net.mcreator.kryptoniansimulator.procedures.FlyUpOnKeyReleasedProcedure;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class FlyUpMessage {
	int type, pressedms;

	public FlyUpMessage(int type, int pressedms) {
		this.type = type;
		this.pressedms = pressedms;
	}

	public FlyUpMessage(FriendlyByteBuf buffer) {
		this.type = buffer.readInt();
		this.pressedms = buffer.readInt();
	}

	public static void buffer(FlyUpMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.type);
		buffer.writeInt(message.pressedms);
	}

	public static void handler(FlyUpMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		context.enqueueWork(() -> {
			pressAction(context.getSender(), message.type, message.pressedms);
		});
		// Set immediately. It does not wait for the enqueued action.
		context.setPacketHandled(true);
	}

	/**
	 * 0 maps to FlyUpOnKeyPressedProcedure and 1 to FlyUpOnKeyReleasedProcedure. Other values do
	 * nothing.
	 */
	public static void pressAction(Player entity, int type, int pressedms) {
		if (type == 0) {
			FlyUpOnKeyPressedProcedure.execute(entity);
		}
		if (type == 1) {
			FlyUpOnKeyReleasedProcedure.execute(entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		KryptonianSimulatorMod.addNetworkMessage(FlyUpMessage.class, FlyUpMessage::buffer, FlyUpMessage::new, FlyUpMessage::handler);
	}
}
