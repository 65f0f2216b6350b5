/*
 * A plain block subclass, built from Material.f_76278_ with 1f and 10f passed to m_60913_, and no
 * other behaviour.
 */
package net.mcreator.kryptoniansimulator.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.Material;

public class XRayVisionLogoBlock extends Block {
	public XRayVisionLogoBlock() {
		super(BlockBehaviour.Properties.m_60939_(Material.f_76278_).m_60913_(1f, 10f));
	}
}
