/*
 * Declares the sun_block world feature as a plain OreFeature built with OreConfiguration.f_67837_.
 */
package net.mcreator.kryptoniansimulator.world.features.ores;

import net.minecraft.world.level.levelgen.feature.OreFeature;
import net.minecraft.world.level.levelgen.feature.configurations.OreConfiguration;

public class SunBlockFeature extends OreFeature {
	public SunBlockFeature() {
		super(OreConfiguration.f_67837_);
	}
}
