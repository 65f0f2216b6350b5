/*
 * A key message for the stats binding, carrying type and pressedms, which are written and read in
 * that order. The handler runs pressAction on the main thread for the sender. Only type 0 leads to
 * a call: OpenStatsGuiOnKeyPressedProcedure receives entity.f_19853_, the results of m_20185_,
 * m_20186_ and m_20189_, and the player itself. registerMessage adds the class to the shared
 * channel during common setup.
 */
package net.mcreator.kryptoniansimulator.network;

import java.util.function.Supplier;

import net.mcreator.kryptoniansimulator.KryptonianSimulatorMod;
import net.mcreator.kryptoniansimulator.procedures.OpenStatsGuiOnKeyPressedProcedure;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class OpenStatsGuiMessage {
	int type, pressedms;

	public OpenStatsGuiMessage(int type, int pressedms) {
		this.type = type;
		this.pressedms = pressedms;
	}

	public OpenStatsGuiMessage(FriendlyByteBuf buffer) {
		this.type = buffer.readInt();
		this.pressedms = buffer.readInt();
	}

	public static void buffer(OpenStatsGuiMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.type);
		buffer.writeInt(message.pressedms);
	}

	public static void handler(OpenStatsGuiMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		context.enqueueWork(() -> {
			pressAction(context.getSender(), message.type, message.pressedms);
		});
		// Marked handled before the queued action runs.
		context.setPacketHandled(true);
	}

	/**
	 * Any type other than 0 is ignored, so at most one procedure call results.
	 */
	public static void pressAction(Player entity, int type, int pressedms) {
		if (type == 0) {
			OpenStatsGuiOnKeyPressedProcedure.execute(entity.f_19853_, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		KryptonianSimulatorMod.addNetworkMessage(OpenStatsGuiMessage.class, OpenStatsGuiMessage::buffer, OpenStatsGuiMessage::new, OpenStatsGuiMessage::handler);
	}
}
