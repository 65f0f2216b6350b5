/*
 * Declares the mod's items in one deferred register: a spawn egg for ENTITY_TEST and a block item
 * for each of seven blocks. Each entry is a supplier that runs only when the register performs
 * registration, so no Item is constructed while this class loads.
 */
package net.mcreator.kryptoniansimulator.init;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class KryptonianSimulatorModItems {
	/**
	 * Every RegistryObject in this class comes from this register, so each item id falls under the
	 * kryptonian_simulator namespace.
	 */
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "kryptonian_simulator");
	public static final RegistryObject<Item> ENTITY_TEST_SPAWN_EGG = REGISTRY.register("entity_test_spawn_egg",
			() -> new ForgeSpawnEggItem(KryptonianSimulatorModEntities.ENTITY_TEST, -1, -1, new Item.Properties()));
	public static final RegistryObject<Item> SUN_BLOCK = block(KryptonianSimulatorModBlocks.SUN_BLOCK);
	public static final RegistryObject<Item> KRYPTONIAN_SIMULATOR_BLOCK_LOGO = block(KryptonianSimulatorModBlocks.KRYPTONIAN_SIMULATOR_BLOCK_LOGO);
	public static final RegistryObject<Item> HEART_LOGO = block(KryptonianSimulatorModBlocks.HEART_LOGO);
	public static final RegistryObject<Item> FLYING_LOGO = block(KryptonianSimulatorModBlocks.FLYING_LOGO);
	public static final RegistryObject<Item> X_RAY_VISION_LOGO = block(KryptonianSimulatorModBlocks.X_RAY_VISION_LOGO);
	public static final RegistryObject<Item> FREEZE_BREATH_LOGO = block(KryptonianSimulatorModBlocks.FREEZE_BREATH_LOGO);
	public static final RegistryObject<Item> LASER_VISION_LOGO = block(KryptonianSimulatorModBlocks.LASER_VISION_LOGO);

	/**
	 * Names the item with the block id's m_135815_ value, so each block item shares its block's
	 * name. block.get() sits inside the supplier, so it is read at item registration rather than
	 * at class load.
	 */
	private static RegistryObject<Item> block(RegistryObject<Block> block) {
		return REGISTRY.register(block.getId().m_135815_(), () -> new BlockItem(block.get(), new Item.Properties()));
	}
}
