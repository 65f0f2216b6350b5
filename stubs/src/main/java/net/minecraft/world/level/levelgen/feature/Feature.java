// Stand-in for Minecraft, not the real one.
package net.minecraft.world.level.levelgen.feature;

import com.mojang.serialization.Codec;

import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;

public abstract class Feature<FC extends FeatureConfiguration> {
	private final Codec<FC> configuredCodec;

	public Feature(Codec<FC> codec) {
		this.configuredCodec = codec;
	}

	/**
	 * Minecraft's returns a configured-feature codec instead.
	 */
	public Codec<FC> codec() {
		return configuredCodec;
	}
}
