/*
 * Declares the mod's single entity type in a deferred register, and supplies its attributes when
 * the attribute-creation event fires on the mod bus. REGISTRY has to be registered on the mod bus,
 * which the mod constructor does, before ENTITY_TEST.get() can return a value.
 */
package net.mcreator.kryptoniansimulator.init;

import net.mcreator.kryptoniansimulator.entity.EntityTestEntity;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class KryptonianSimulatorModEntities {
	public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "kryptonian_simulator");
	/**
	 * Uses MobCategory.MONSTER and passes 0.6f and 1.8f to m_20699_. The builder is only finished
	 * later, inside the supplier made by register.
	 */
	public static final RegistryObject<EntityType<EntityTestEntity>> ENTITY_TEST = register("entity_test", EntityType.Builder.<EntityTestEntity>m_20704_(EntityTestEntity::new, MobCategory.MONSTER).m_20699_(0.6f, 1.8f));

	private static <T extends Entity> RegistryObject<EntityType<T>> register(String registryname, EntityType.Builder<T> entityTypeBuilder) {
		// The supplier runs only when the registry fires, and it passes m_20712_ the same name
		// that serves as the registry key.
		return REGISTRY.register(registryname, () -> entityTypeBuilder.m_20712_(registryname));
	}

	@SubscribeEvent
	public static void registerAttributes(EntityAttributeCreationEvent event) {
		// Finishes the builder from createAttributes with m_22265_ and stores the result for
		// ENTITY_TEST. This relies on ENTITY_TEST having been registered already.
		event.put(ENTITY_TEST.get(), EntityTestEntity.createAttributes().m_22265_());
	}
}
