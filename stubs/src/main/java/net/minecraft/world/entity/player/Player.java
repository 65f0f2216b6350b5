// Stand-in for Minecraft, not the real one.
package net.minecraft.world.entity.player;

import com.mojang.authlib.GameProfile;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.InventoryMenu;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

public abstract class Player extends LivingEntity {
	private final Inventory inventory = new Inventory(this);
	public final InventoryMenu f_36095_;
	public AbstractContainerMenu f_36096_;
	private final GameProfile gameProfile;

	public Player(Level level, BlockPos pos, float yRot, GameProfile profile) {
		super(EntityType.f_20532_, level);
		this.gameProfile = profile;
		this.f_36095_ = new InventoryMenu(inventory);
		this.f_36096_ = f_36095_;
		m_6034_(pos.m_123341_() + 0.5, pos.m_123342_(), pos.m_123343_() + 0.5);
		m_146922_(yRot);
	}

	public static AttributeSupplier.Builder m_36340_() {
		// Attack speed and luck are missing, unlike Minecraft's player set.
		return AttributeSupplier.m_22244_().m_22268_(Attributes.f_22276_, 20).m_22266_(Attributes.f_22278_).m_22268_(Attributes.f_22279_, 0.1).m_22266_(Attributes.f_22284_)
				.m_22268_(Attributes.f_22281_, 1).m_22266_(Attributes.f_22282_);
	}

	public Inventory m_150109_() {
		return inventory;
	}

	public GameProfile m_36316_() {
		return gameProfile;
	}

	@Override
	public Component m_7755_() {
		return Component.m_237113_(gameProfile.getName());
	}

	@Override
	public float m_20192_() {
		// Fixed for every pose, unlike Minecraft, where crouching or swimming lowers it.
		return 1.62f;
	}

	/**
	 * Posts the player tick event's START, ticks the entity, then posts END.
	 */
	@Override
	public void m_8119_() {
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, this));
		super.m_8119_();
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, this));
	}

	public void m_6915_() {
		this.f_36096_ = this.f_36095_;
	}
}
