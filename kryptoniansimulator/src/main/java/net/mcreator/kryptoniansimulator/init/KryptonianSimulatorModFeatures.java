/*
 * Declares one world-generation feature, sun_block, in a deferred Forge feature register under the
 * kryptonian_simulator namespace. SunBlockFeature::new acts as the supplier, so the feature is
 * built only when that register runs.
 */
package net.mcreator.kryptoniansimulator.init;

import net.mcreator.kryptoniansimulator.world.features.ores.SunBlockFeature;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber
public class KryptonianSimulatorModFeatures {
	public static final DeferredRegister<Feature<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.FEATURES, "kryptonian_simulator");
	public static final RegistryObject<Feature<?>> SUN_BLOCK = REGISTRY.register("sun_block", SunBlockFeature::new);
}
