// Stand-in for Minecraft, not the real one.
package net.minecraft.world.level.block;

import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class Block extends BlockBehaviour implements ItemLike {
	private final BlockState defaultState = new BlockState(this);
	Item item;

	public Block(BlockBehaviour.Properties properties) {
		super(properties);
	}

	public final BlockState m_49966_() {
		return defaultState;
	}

	public boolean canOcclude() {
		return canOcclude;
	}

	public boolean hasCollision() {
		return f_60443_;
	}

	/**
	 * Looks up the item on each call; Minecraft caches it.
	 */
	@Override
	public Item m_5456_() {
		return Item.m_41439_(this);
	}
}
