/*
 * Registers the renderer for the ENTITY_TEST entity type on the client only, when Forge fires
 * renderer registration on the mod event bus.
 */
package net.mcreator.kryptoniansimulator.init;

import net.mcreator.kryptoniansimulator.client.renderer.EntityTestRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class KryptonianSimulatorModEntityRenderers {
	@SubscribeEvent
	public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// The constructor reference is a factory that Forge calls later with a rendering context,
		// so no renderer is built here.
		event.registerEntityRenderer(KryptonianSimulatorModEntities.ENTITY_TEST.get(), EntityTestRenderer::new);
	}
}
