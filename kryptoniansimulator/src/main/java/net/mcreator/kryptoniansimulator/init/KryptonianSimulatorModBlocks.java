/*
 * Declares the mod's seven blocks in a deferred Forge block register under the
 * kryptonian_simulator namespace. Each constant is a handle whose block is created by its supplier
 * only when the register runs, so a block's value can be read only after registration has
 * happened.
 */
package net.mcreator.kryptoniansimulator.init;

import net.mcreator.kryptoniansimulator.block.FlyingLogoBlock;
import net.mcreator.kryptoniansimulator.block.FreezeBreathLogoBlock;
import net.mcreator.kryptoniansimulator.block.HeartLogoBlock;
import net.mcreator.kryptoniansimulator.block.KryptonianSimulatorBlockLogoBlock;
import net.mcreator.kryptoniansimulator.block.LaserVisionLogoBlock;
import net.mcreator.kryptoniansimulator.block.SunBlockBlock;
import net.mcreator.kryptoniansimulator.block.XRayVisionLogoBlock;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class KryptonianSimulatorModBlocks {
	/**
	 * Entries here take effect only once REGISTRY is attached to the mod event bus. Names must be
	 * unique within this register, because a duplicate name is rejected when it is registered.
	 */
	public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCKS, "kryptonian_simulator");
	/**
	 * Suppliers build a new block on each call. The name sun_block also appears in the feature
	 * register, which is allowed because the two registers are separate.
	 */
	public static final RegistryObject<Block> SUN_BLOCK = REGISTRY.register("sun_block", () -> new SunBlockBlock());
	public static final RegistryObject<Block> KRYPTONIAN_SIMULATOR_BLOCK_LOGO = REGISTRY.register("kryptonian_simulator_block_logo", () -> new KryptonianSimulatorBlockLogoBlock());
	public static final RegistryObject<Block> HEART_LOGO = REGISTRY.register("heart_logo", () -> new HeartLogoBlock());
	public static final RegistryObject<Block> FLYING_LOGO = REGISTRY.register("flying_logo", () -> new FlyingLogoBlock());
	public static final RegistryObject<Block> X_RAY_VISION_LOGO = REGISTRY.register("x_ray_vision_logo", () -> new XRayVisionLogoBlock());
	public static final RegistryObject<Block> FREEZE_BREATH_LOGO = REGISTRY.register("freeze_breath_logo", () -> new FreezeBreathLogoBlock());
	public static final RegistryObject<Block> LASER_VISION_LOGO = REGISTRY.register("laser_vision_logo", () -> new LaserVisionLogoBlock());
}
