// Stand-in for DataFixerUpper (not the real library): only what the stand-in host calls.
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
