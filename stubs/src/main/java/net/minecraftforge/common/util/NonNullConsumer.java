// Stand-in for Forge (not the real loader): only what the mod and the stand-in host call.
package net.minecraftforge.common.util;

@FunctionalInterface
public interface NonNullConsumer<T> {
	void accept(T t);
}
