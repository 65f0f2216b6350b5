// Stand-in for DataFixerUpper, not the real one.
package com.mojang.serialization;

/**
 * Names a configuration type; this host reads no configuration through it.
 */
public interface Codec<A> {
	static <A> Codec<A> of(Class<A> type) {
		return new Codec<A>() {
			@Override
			public String toString() {
				return "Codec[" + type.getSimpleName() + "]";
			}
		};
	}
}
