/*
 * Sends a stats-screen button click from client to server and applies the matching stat upgrade to
 * the sender. A click travels as four ints, buttonID then x, y, z, written by buffer and read back
 * in the same order by the buffer constructor. handler queues handleButtonAction on the main
 * thread, which picks one of four upgrade procedures by buttonID. registerMessage adds the codec
 * and handler to KryptonianSimulatorMod during common setup.
 */
package net.mcreator.kryptoniansimulator.network;

import java.util.function.Supplier;

import net.mcreator.kryptoniansimulator.KryptonianSimulatorMod;
import net.mcreator.kryptoniansimulator.procedures.GetMoreEnduranceProcedureProcedure;
import net.mcreator.kryptoniansimulator.procedures.GetMorePowerProcedureProcedure;
import net.mcreator.kryptoniansimulator.procedures.GetMoreSpeedProcedureProcedure;
import net.mcreator.kryptoniansimulator.procedures.GetMoreStrengthProcedureProcedure;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class StatsGuiButtonMessage {
	/**
	 * Immutable once built; the coordinates ride along with the button id but the dispatch below
	 * picks only by buttonID.
	 */
	private final int buttonID, x, y, z;

	/**
	 * Reads in the order buffer writes: buttonID, x, y, z. Any added field must go in the same
	 * position on both sides.
	 */
	public StatsGuiButtonMessage(FriendlyByteBuf buffer) {
		this.buttonID = buffer.readInt();
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
	}

	public StatsGuiButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public static void buffer(StatsGuiButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	public static void handler(StatsGuiButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// Runs on the main thread via enqueueWork, and the sender is taken from the context at
		// that time.
		context.enqueueWork(() -> {
			handleButtonAction(context.getSender(), message.buttonID, message.x, message.y, message.z);
		});
		context.setPacketHandled(true);
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		// Ids map 0 to power, 1 to strength, 2 to endurance and 3 to speed; for example, buttonID
		// 2 runs only the endurance procedure, and ids outside 0 to 3 change nothing.
		if (buttonID == 0) {
			GetMorePowerProcedureProcedure.execute(entity);
		}
		if (buttonID == 1) {
			GetMoreStrengthProcedureProcedure.execute(entity);
		}
		if (buttonID == 2) {
			GetMoreEnduranceProcedureProcedure.execute(entity);
		}
		if (buttonID == 3) {
			GetMoreSpeedProcedureProcedure.execute(entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		KryptonianSimulatorMod.addNetworkMessage(StatsGuiButtonMessage.class, StatsGuiButtonMessage::buffer, StatsGuiButtonMessage::new, StatsGuiButtonMessage::handler);
	}
}
