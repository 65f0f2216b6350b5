/*
 * Turns nine client key bindings into network messages, each sent to the server and also run
 * locally through the message's static pressAction. Each binding is an anonymous KeyMapping that
 * compares the new state with its own isDownOld flag, so it acts only when the state changes.
 * Seven bindings also report the release, with the hold time in milliseconds measured from a
 * static *_LASTPRESS timestamp. registerKeyMappings registers the bindings on the mod bus, and
 * KeyEventListener calls m_90859_ on each of them every client tick while
 * Minecraft.m_91087_().f_91080_ is null.
 */
package net.mcreator.kryptoniansimulator.init;

import net.mcreator.kryptoniansimulator.KryptonianSimulatorMod;
import net.mcreator.kryptoniansimulator.network.FlyBackwardsMessage;
import net.mcreator.kryptoniansimulator.network.FlyDownMessage;
import net.mcreator.kryptoniansimulator.network.FlyStraighKeybindMessage;
import net.mcreator.kryptoniansimulator.network.FlyUpMessage;
import net.mcreator.kryptoniansimulator.network.OpenStatsGuiMessage;
import net.mcreator.kryptoniansimulator.network.PowerUpMessage;
import net.mcreator.kryptoniansimulator.network.ReducePowerMessage;
import net.mcreator.kryptoniansimulator.network.SkillSelectMessage;
import net.mcreator.kryptoniansimulator.network.UseSkillMessage;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import org.lwjgl.glfw.GLFW;

/**
 * Subscribed to the mod event bus on the client only, so registerKeyMappings receives
 * RegisterKeyMappingsEvent and none of this runs on a dedicated server.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class KryptonianSimulatorModKeyMappings {
	/**
	 * Defaults to H. On the press edge it sends ReducePowerMessage(0, 0) and stamps
	 * REDUCE_POWER_LASTPRESS. On the release edge it sends ReducePowerMessage(1, dt), where dt is
	 * how long the key was held. Both edges also call pressAction on the client with the same
	 * arguments, so local and server handling see identical values.
	 */
	public static final KeyMapping REDUCE_POWER = new KeyMapping("key.kryptonian_simulator.reduce_power", GLFW.GLFW_KEY_H, "key.categories.misc") {
		// Last state this binding saw. It starts false, so a release edge can only follow a press
		// edge of this same binding, and the matching LASTPRESS field has been stamped by then.
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			// Runs the base class handling before the edge check, so the binding's own state is
			// current regardless of which branch fires.
			super.m_7249_(isDown);
			// A true state while isDownOld is already true is a repeat, not a change, so holding
			// the key sends one message instead of one per call.
			if (isDownOld != isDown && isDown) {
				KryptonianSimulatorMod.PACKET_HANDLER.sendToServer(new ReducePowerMessage(0, 0));
				ReducePowerMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
				REDUCE_POWER_LASTPRESS = System.currentTimeMillis();
			} else if (isDownOld != isDown && !isDown) {
				// Example: a press stamped at 1000 ms and a release at 1750 ms give dt = 750. The
				// long difference is narrowed to int before it is sent.
				int dt = (int) (System.currentTimeMillis() - REDUCE_POWER_LASTPRESS);
				KryptonianSimulatorMod.PACKET_HANDLER.sendToServer(new ReducePowerMessage(1, dt));
				ReducePowerMessage.pressAction(Minecraft.m_91087_().f_91074_, 1, dt);
			}
			// Updated after both branches, so the next call compares against this call's state.
			isDownOld = isDown;
		}
	};
	/**
	 * Defaults to R and acts on the press edge only, sending SkillSelectMessage(0, 0). Release is
	 * ignored, so there is no timestamp field for it.
	 */
	public static final KeyMapping SKILL_SELECT = new KeyMapping("key.kryptonian_simulator.skill_select", GLFW.GLFW_KEY_R, "key.categories.misc") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (isDownOld != isDown && isDown) {
				KryptonianSimulatorMod.PACKET_HANDLER.sendToServer(new SkillSelectMessage(0, 0));
				SkillSelectMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
			}
			isDownOld = isDown;
		}
	};
	public static final KeyMapping POWER_UP = new KeyMapping("key.kryptonian_simulator.power_up", GLFW.GLFW_KEY_Y, "key.categories.misc") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (isDownOld != isDown && isDown) {
				KryptonianSimulatorMod.PACKET_HANDLER.sendToServer(new PowerUpMessage(0, 0));
				PowerUpMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
				POWER_UP_LASTPRESS = System.currentTimeMillis();
			} else if (isDownOld != isDown && !isDown) {
				int dt = (int) (System.currentTimeMillis() - POWER_UP_LASTPRESS);
				KryptonianSimulatorMod.PACKET_HANDLER.sendToServer(new PowerUpMessage(1, dt));
				PowerUpMessage.pressAction(Minecraft.m_91087_().f_91074_, 1, dt);
			}
			isDownOld = isDown;
		}
	};
	public static final KeyMapping USE_SKILL = new KeyMapping("key.kryptonian_simulator.use_skill", GLFW.GLFW_KEY_G, "key.categories.misc") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (isDownOld != isDown && isDown) {
				KryptonianSimulatorMod.PACKET_HANDLER.sendToServer(new UseSkillMessage(0, 0));
				UseSkillMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
				USE_SKILL_LASTPRESS = System.currentTimeMillis();
			} else if (isDownOld != isDown && !isDown) {
				int dt = (int) (System.currentTimeMillis() - USE_SKILL_LASTPRESS);
				KryptonianSimulatorMod.PACKET_HANDLER.sendToServer(new UseSkillMessage(1, dt));
				UseSkillMessage.pressAction(Minecraft.m_91087_().f_91074_, 1, dt);
			}
			isDownOld = isDown;
		}
	};
	/**
	 * Defaults to I. Like SKILL_SELECT, it reacts only to the press edge and sends no hold time.
	 */
	public static final KeyMapping OPEN_STATS_GUI = new KeyMapping("key.kryptonian_simulator.open_stats_gui", GLFW.GLFW_KEY_I, "key.categories.misc") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (isDownOld != isDown && isDown) {
				KryptonianSimulatorMod.PACKET_HANDLER.sendToServer(new OpenStatsGuiMessage(0, 0));
				OpenStatsGuiMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
			}
			isDownOld = isDown;
		}
	};
	/**
	 * Defaults to W and follows the press/release pattern, with FLY_STRAIGH_KEYBIND_LASTPRESS
	 * holding the press time.
	 */
	public static final KeyMapping FLY_STRAIGH_KEYBIND = new KeyMapping("key.kryptonian_simulator.fly_straigh_keybind", GLFW.GLFW_KEY_W, "key.categories.misc") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (isDownOld != isDown && isDown) {
				KryptonianSimulatorMod.PACKET_HANDLER.sendToServer(new FlyStraighKeybindMessage(0, 0));
				FlyStraighKeybindMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
				FLY_STRAIGH_KEYBIND_LASTPRESS = System.currentTimeMillis();
			} else if (isDownOld != isDown && !isDown) {
				int dt = (int) (System.currentTimeMillis() - FLY_STRAIGH_KEYBIND_LASTPRESS);
				KryptonianSimulatorMod.PACKET_HANDLER.sendToServer(new FlyStraighKeybindMessage(1, dt));
				FlyStraighKeybindMessage.pressAction(Minecraft.m_91087_().f_91074_, 1, dt);
			}
			isDownOld = isDown;
		}
	};
	/**
	 * Defaults to Space. The release message carries the hold time taken from FLY_UP_LASTPRESS.
	 */
	public static final KeyMapping FLY_UP = new KeyMapping("key.kryptonian_simulator.fly_up", GLFW.GLFW_KEY_SPACE, "key.categories.misc") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (isDownOld != isDown && isDown) {
				KryptonianSimulatorMod.PACKET_HANDLER.sendToServer(new FlyUpMessage(0, 0));
				FlyUpMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
				FLY_UP_LASTPRESS = System.currentTimeMillis();
			} else if (isDownOld != isDown && !isDown) {
				int dt = (int) (System.currentTimeMillis() - FLY_UP_LASTPRESS);
				KryptonianSimulatorMod.PACKET_HANDLER.sendToServer(new FlyUpMessage(1, dt));
				FlyUpMessage.pressAction(Minecraft.m_91087_().f_91074_, 1, dt);
			}
			isDownOld = isDown;
		}
	};
	/**
	 * Defaults to Left Shift, with FLY_DOWN_LASTPRESS timing the hold.
	 */
	public static final KeyMapping FLY_DOWN = new KeyMapping("key.kryptonian_simulator.fly_down", GLFW.GLFW_KEY_LEFT_SHIFT, "key.categories.misc") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (isDownOld != isDown && isDown) {
				KryptonianSimulatorMod.PACKET_HANDLER.sendToServer(new FlyDownMessage(0, 0));
				FlyDownMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
				FLY_DOWN_LASTPRESS = System.currentTimeMillis();
			} else if (isDownOld != isDown && !isDown) {
				int dt = (int) (System.currentTimeMillis() - FLY_DOWN_LASTPRESS);
				KryptonianSimulatorMod.PACKET_HANDLER.sendToServer(new FlyDownMessage(1, dt));
				FlyDownMessage.pressAction(Minecraft.m_91087_().f_91074_, 1, dt);
			}
			isDownOld = isDown;
		}
	};
	/**
	 * Defaults to S, with FLY_BACKWARDS_LASTPRESS timing the hold.
	 */
	public static final KeyMapping FLY_BACKWARDS = new KeyMapping("key.kryptonian_simulator.fly_backwards", GLFW.GLFW_KEY_S, "key.categories.misc") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (isDownOld != isDown && isDown) {
				KryptonianSimulatorMod.PACKET_HANDLER.sendToServer(new FlyBackwardsMessage(0, 0));
				FlyBackwardsMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
				FLY_BACKWARDS_LASTPRESS = System.currentTimeMillis();
			} else if (isDownOld != isDown && !isDown) {
				int dt = (int) (System.currentTimeMillis() - FLY_BACKWARDS_LASTPRESS);
				KryptonianSimulatorMod.PACKET_HANDLER.sendToServer(new FlyBackwardsMessage(1, dt));
				FlyBackwardsMessage.pressAction(Minecraft.m_91087_().f_91074_, 1, dt);
			}
			isDownOld = isDown;
		}
	};
	/**
	 * One timestamp per binding that reports releases, shared statically by the class. Each is
	 * written on that key's press edge and read on its release edge. The initial 0 is never read,
	 * because a release edge needs an earlier press edge.
	 */
	private static long REDUCE_POWER_LASTPRESS = 0;
	private static long POWER_UP_LASTPRESS = 0;
	private static long USE_SKILL_LASTPRESS = 0;
	private static long FLY_STRAIGH_KEYBIND_LASTPRESS = 0;
	private static long FLY_UP_LASTPRESS = 0;
	private static long FLY_DOWN_LASTPRESS = 0;
	private static long FLY_BACKWARDS_LASTPRESS = 0;

	/**
	 * Every binding must be registered here to appear in the controls list and receive input. A
	 * binding added above but left out of this list never fires.
	 */
	@SubscribeEvent
	public static void registerKeyMappings(RegisterKeyMappingsEvent event) {
		event.register(REDUCE_POWER);
		event.register(SKILL_SELECT);
		event.register(POWER_UP);
		event.register(USE_SKILL);
		event.register(OPEN_STATS_GUI);
		event.register(FLY_STRAIGH_KEYBIND);
		event.register(FLY_UP);
		event.register(FLY_DOWN);
		event.register(FLY_BACKWARDS);
	}

	/**
	 * With no bus given, this nested class listens on the Forge game bus rather than the mod bus,
	 * which is where ClientTickEvent is posted.
	 */
	@Mod.EventBusSubscriber(Dist.CLIENT)
	public static class KeyEventListener {
		@SubscribeEvent
		public static void onClientTick(TickEvent.ClientTickEvent event) {
			// Skipped entirely while Minecraft.m_91087_().f_91080_ is non-null.
			if (Minecraft.m_91087_().f_91080_ == null) {
				// m_90859_ is called on every binding each tick, in the same order as
				// registration.
				REDUCE_POWER.m_90859_();
				SKILL_SELECT.m_90859_();
				POWER_UP.m_90859_();
				USE_SKILL.m_90859_();
				OPEN_STATS_GUI.m_90859_();
				FLY_STRAIGH_KEYBIND.m_90859_();
				FLY_UP.m_90859_();
				FLY_DOWN.m_90859_();
				FLY_BACKWARDS.m_90859_();
			}
		}
	}
}
