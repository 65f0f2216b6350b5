/*
 * Draws EntityTestEntity with a HumanoidModel baked from the layer ModelLayers.f_171162_, passing
 * 0.5f to MobRenderer. m_5478_ supplies the texture.
 */
package net.mcreator.kryptoniansimulator.client.renderer;

import net.mcreator.kryptoniansimulator.entity.EntityTestEntity;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class EntityTestRenderer extends MobRenderer<EntityTestEntity, HumanoidModel<EntityTestEntity>> {
	public EntityTestRenderer(EntityRendererProvider.Context context) {
		super(context, new HumanoidModel<>(context.m_174023_(ModelLayers.f_171162_)), 0.5f);
	}

	@Override
	public ResourceLocation m_5478_(EntityTestEntity entity) {
		// Returns the same texture path for every instance, whatever the entity's state. A new
		// ResourceLocation is built on each call.
		return new ResourceLocation("kryptonian_simulator:textures/entities/entity_test.png");
	}
}
