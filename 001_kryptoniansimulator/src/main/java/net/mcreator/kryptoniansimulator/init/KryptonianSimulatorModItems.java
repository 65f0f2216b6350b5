package net.mcreator.kryptoniansimulator.init;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Each entry wraps a block from KryptonianSimulatorModBlocks, so those blocks must stay
 * registered.
 */
public class KryptonianSimulatorModItems {
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "kryptonian_simulator");
	public static final RegistryObject<Item> SUN_BLOCK = block(KryptonianSimulatorModBlocks.SUN_BLOCK);
	public static final RegistryObject<Item> KRYPTONIAN_SIMULATOR_BLOCK_LOGO = block(KryptonianSimulatorModBlocks.KRYPTONIAN_SIMULATOR_BLOCK_LOGO);
	public static final RegistryObject<Item> HEART_LOGO = block(KryptonianSimulatorModBlocks.HEART_LOGO);
	public static final RegistryObject<Item> FLYING_LOGO = block(KryptonianSimulatorModBlocks.FLYING_LOGO);
	public static final RegistryObject<Item> X_RAY_VISION_LOGO = block(KryptonianSimulatorModBlocks.X_RAY_VISION_LOGO);
	public static final RegistryObject<Item> FREEZE_BREATH_LOGO = block(KryptonianSimulatorModBlocks.FREEZE_BREATH_LOGO);
	public static final RegistryObject<Item> LASER_VISION_LOGO = block(KryptonianSimulatorModBlocks.LASER_VISION_LOGO);

	/**
	 * The item name is taken from the block's id, so renaming a block renames its item too.
	 */
	private static RegistryObject<Item> block(RegistryObject<Block> block) {
		// block.get() stays inside the supplier because the block does not exist yet when this
		// field is initialised.
		return REGISTRY.register(block.getId().m_135815_(), () -> new BlockItem(block.get(), new Item.Properties()));
	}
}
