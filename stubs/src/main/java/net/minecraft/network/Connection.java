// Stand-in for Minecraft, not the real one.
package net.minecraft.network;

import java.util.ArrayDeque;
import java.util.Deque;

/**
 * The loopback between this host's client and server: what one side sends waits in a queue until
 * the host flushes it, so a side's own work finishes before the other side answers.
 */
public class Connection {
	private static final Deque<Runnable> TO_SERVER = new ArrayDeque<>();
	private static final Deque<Runnable> TO_CLIENT = new ArrayDeque<>();

	public static void toServer(Runnable packet) {
		TO_SERVER.add(packet);
	}

	public static void toClient(Runnable packet) {
		TO_CLIENT.add(packet);
	}

	/**
	 * Delivers until both queues are empty, server-bound packets first.
	 */
	public static void flush() {
		while (!TO_SERVER.isEmpty() || !TO_CLIENT.isEmpty()) {
			if (!TO_SERVER.isEmpty())
				TO_SERVER.poll().run();
			else
				TO_CLIENT.poll().run();
		}
	}

	public static void clear() {
		TO_SERVER.clear();
		TO_CLIENT.clear();
	}
}
