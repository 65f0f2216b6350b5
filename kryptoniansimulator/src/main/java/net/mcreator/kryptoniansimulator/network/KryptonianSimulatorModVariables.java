/*
 * Keeps per-player values as a Forge capability, saves them through NBT and mirrors them to the
 * client. A provider is attached to each Player and serializes its PlayerVariables with writeNBT
 * and readNBT. On clone, the values are copied to the new player. syncPlayerVariables sends a full
 * snapshot to that player's client, where the sync message overwrites the local copy. The
 * capability is registered in RegisterCapabilitiesEvent, and the sync message joins the shared
 * channel in common setup.
 */
package net.mcreator.kryptoniansimulator.network;

import java.util.function.Supplier;

import net.mcreator.kryptoniansimulator.KryptonianSimulatorMod;
import net.minecraft.client.Minecraft;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class KryptonianSimulatorModVariables {
	/**
	 * Filled in by Forge once PlayerVariables is registered below. Providers compare against this
	 * key to decide whether to answer.
	 */
	public static final Capability<PlayerVariables> PLAYER_VARIABLES_CAPABILITY = CapabilityManager.get(new CapabilityToken<PlayerVariables>() {
	});

	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		// Gives the sync message its ID on the shared channel, in setup order with the other
		// messages.
		KryptonianSimulatorMod.addNetworkMessage(PlayerVariablesSyncMessage.class, PlayerVariablesSyncMessage::buffer, PlayerVariablesSyncMessage::new, PlayerVariablesSyncMessage::handler);
	}

	@SubscribeEvent
	public static void init(RegisterCapabilitiesEvent event) {
		event.register(PlayerVariables.class);
	}

	/**
	 * Has no bus argument, so it listens on the Forge event bus, unlike the outer class, which
	 * listens on the mod bus.
	 */
	@Mod.EventBusSubscriber
	public static class EventBusVariableHandlers {
		/**
		 * Every variable carries over to the new player; the respawn procedure then resets what it
		 * resets.
		 */
		@SubscribeEvent
		public static void clonePlayer(PlayerEvent.Clone event) {
			// reviveCaps makes the old player's capabilities readable again for the copy.
			// invalidateCaps releases them once the copy is done.
			event.getOriginal().reviveCaps();
			// If a player has no capability, orElse supplies a new PlayerVariables, and values
			// read from it or written into it stay in that detached object.
			PlayerVariables original = event.getOriginal().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
			PlayerVariables clone = event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
			// writeNBT on the original feeds readNBT on the clone, so only the fields those two
			// methods handle are carried over.
			clone.readNBT(original.writeNBT());
			event.getOriginal().invalidateCaps();
		}
	}

	@Mod.EventBusSubscriber
	private static class PlayerVariablesProvider implements ICapabilitySerializable<Tag> {
		@SubscribeEvent
		public static void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
			// Only Player entities receive a provider.
			if (event.getObject() instanceof Player)
				event.addCapability(new ResourceLocation("kryptonian_simulator", "player_variables"), new PlayerVariablesProvider());
		}

		private final PlayerVariables playerVariables = new PlayerVariables();
		/**
		 * Every cast of this LazyOptional hands out the same playerVariables object, so callers
		 * change shared state directly.
		 */
		private final LazyOptional<PlayerVariables> instance = LazyOptional.of(() -> playerVariables);

		@Override
		public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
			// Any other capability key gets an empty optional. side plays no part.
			return cap == PLAYER_VARIABLES_CAPABILITY ? instance.cast() : LazyOptional.empty();
		}

		@Override
		public Tag serializeNBT() {
			return playerVariables.writeNBT();
		}

		@Override
		public void deserializeNBT(Tag nbt) {
			playerVariables.readNBT(nbt);
		}
	}

	/**
	 * Numbers start at 0 and flags at false until NBT or a sync replaces them.
	 */
	public static class PlayerVariables {
		public double Healt = 0;
		public double MaxHealt = 0;
		public double Level = 0;
		public double XP = 0;
		public double XPREQUERIMENT = 0;
		public double StatsPoints = 0;
		public double Strength = 0;
		public double Speed = 0;
		public double Powers = 0;
		public double Stamina = 0;
		public double PowerPorcentage = 0;
		public String Skill = "";
		public boolean PowerUp = false;
		public boolean PowerDown = false;
		public boolean Fly = false;
		public boolean FlyUp = false;
		public boolean FlyDown = false;
		public boolean FlyStraight = false;
		public boolean FlyBackwards = false;
		public boolean XRAYVISION = false;
		public boolean FreezeBreath = false;
		public boolean LaserVision = false;

		/**
		 * Sends only to a ServerPlayer, and only that player receives the snapshot. On other
		 * entities the method does nothing.
		 */
		public void syncPlayerVariables(Entity entity) {
			if (entity instanceof ServerPlayer serverPlayer)
				KryptonianSimulatorMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> serverPlayer), new PlayerVariablesSyncMessage(this));
		}

		/**
		 * Every key written here is read back by the same name in readNBT, so the two lists must
		 * change together.
		 */
		public Tag writeNBT() {
			CompoundTag nbt = new CompoundTag();
			nbt.m_128347_("Healt", Healt);
			nbt.m_128347_("MaxHealt", MaxHealt);
			nbt.m_128347_("Level", Level);
			nbt.m_128347_("XP", XP);
			nbt.m_128347_("XPREQUERIMENT", XPREQUERIMENT);
			nbt.m_128347_("StatsPoints", StatsPoints);
			nbt.m_128347_("Strength", Strength);
			nbt.m_128347_("Speed", Speed);
			nbt.m_128347_("Powers", Powers);
			nbt.m_128347_("Stamina", Stamina);
			nbt.m_128347_("PowerPorcentage", PowerPorcentage);
			nbt.m_128359_("Skill", Skill);
			nbt.m_128379_("PowerUp", PowerUp);
			nbt.m_128379_("PowerDown", PowerDown);
			nbt.m_128379_("Fly", Fly);
			nbt.m_128379_("FlyUp", FlyUp);
			nbt.m_128379_("FlyDown", FlyDown);
			nbt.m_128379_("FlyStraight", FlyStraight);
			nbt.m_128379_("FlyBackwards", FlyBackwards);
			nbt.m_128379_("XRAYVISION", XRAYVISION);
			nbt.m_128379_("FreezeBreath", FreezeBreath);
			nbt.m_128379_("LaserVision", LaserVision);
			return nbt;
		}

		public void readNBT(Tag tag) {
			// The cast expects a tag from writeNBT. Any other Tag type throws ClassCastException.
			CompoundTag nbt = (CompoundTag) tag;
			Healt = nbt.m_128459_("Healt");
			MaxHealt = nbt.m_128459_("MaxHealt");
			Level = nbt.m_128459_("Level");
			XP = nbt.m_128459_("XP");
			XPREQUERIMENT = nbt.m_128459_("XPREQUERIMENT");
			StatsPoints = nbt.m_128459_("StatsPoints");
			Strength = nbt.m_128459_("Strength");
			Speed = nbt.m_128459_("Speed");
			Powers = nbt.m_128459_("Powers");
			Stamina = nbt.m_128459_("Stamina");
			PowerPorcentage = nbt.m_128459_("PowerPorcentage");
			Skill = nbt.m_128461_("Skill");
			PowerUp = nbt.m_128471_("PowerUp");
			PowerDown = nbt.m_128471_("PowerDown");
			Fly = nbt.m_128471_("Fly");
			FlyUp = nbt.m_128471_("FlyUp");
			FlyDown = nbt.m_128471_("FlyDown");
			FlyStraight = nbt.m_128471_("FlyStraight");
			FlyBackwards = nbt.m_128471_("FlyBackwards");
			XRAYVISION = nbt.m_128471_("XRAYVISION");
			FreezeBreath = nbt.m_128471_("FreezeBreath");
			LaserVision = nbt.m_128471_("LaserVision");
		}
	}

	public static class PlayerVariablesSyncMessage {
		private final PlayerVariables data;

		/**
		 * Decoding builds a new PlayerVariables from the compound tag returned by m_130260_.
		 */
		public PlayerVariablesSyncMessage(FriendlyByteBuf buffer) {
			this.data = new PlayerVariables();
			this.data.readNBT(buffer.m_130260_());
		}

		public PlayerVariablesSyncMessage(PlayerVariables data) {
			this.data = data;
		}

		public static void buffer(PlayerVariablesSyncMessage message, FriendlyByteBuf buffer) {
			// Sends the whole set as one compound tag, so a field added to writeNBT and readNBT is
			// synced with no change here.
			buffer.m_130079_((CompoundTag) message.data.writeNBT());
		}

		public static void handler(PlayerVariablesSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			context.enqueueWork(() -> {
				// Runs on the receiving client and copies the values into the local player's
				// capability object through an NBT round trip, so that object is updated in place.
				PlayerVariables variables = Minecraft.m_91087_().f_91074_.getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
				variables.readNBT(message.data.writeNBT());
			});
			context.setPacketHandled(true);
		}
	}
}
