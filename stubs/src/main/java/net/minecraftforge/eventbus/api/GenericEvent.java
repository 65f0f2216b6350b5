// Stand-in for Forge, not the real one.
package net.minecraftforge.eventbus.api;

public class GenericEvent<T> extends Event {
	public GenericEvent(Class<T> type) {
	}
}
