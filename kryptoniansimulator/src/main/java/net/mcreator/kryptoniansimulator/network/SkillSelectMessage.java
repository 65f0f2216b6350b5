/*
 * Sends a skill-select key event from client to server as two ints and runs the selection
 * procedure for the sender. It follows the same pattern as the other key messages here: a buffer
 * constructor and buffer that mirror each other's field order, a handler that queues pressAction
 * on the main thread, and registration during common setup.
 */
package net.mcreator.kryptoniansimulator.network;

import java.util.function.Supplier;

import net.mcreator.kryptoniansimulator.KryptonianSimulatorMod;
import net.mcreator.kryptoniansimulator.procedures.SelectSkillProcedure;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class SkillSelectMessage {
	int type, pressedms;

	public SkillSelectMessage(int type, int pressedms) {
		this.type = type;
		this.pressedms = pressedms;
	}

	/**
	 * Field order must match buffer exactly: type first, then pressedms.
	 */
	public SkillSelectMessage(FriendlyByteBuf buffer) {
		this.type = buffer.readInt();
		this.pressedms = buffer.readInt();
	}

	public static void buffer(SkillSelectMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.type);
		buffer.writeInt(message.pressedms);
	}

	public static void handler(SkillSelectMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// The sender is read inside the queued task, when it runs on the main thread.
		context.enqueueWork(() -> {
			pressAction(context.getSender(), message.type, message.pressedms);
		});
		context.setPacketHandled(true);
	}

	public static void pressAction(Player entity, int type, int pressedms) {
		// Only type 0 triggers SelectSkillProcedure; type 1 or any other value calls nothing, so
		// one press and release gives a single selection.
		if (type == 0) {
			SelectSkillProcedure.execute(entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		KryptonianSimulatorMod.addNetworkMessage(SkillSelectMessage.class, SkillSelectMessage::buffer, SkillSelectMessage::new, SkillSelectMessage::handler);
	}
}
