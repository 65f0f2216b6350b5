// Stand-in for Minecraft, not the real one.
package net.minecraft.world.entity;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.INBTSerializable;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;

/**
 * Capabilities are gathered when the entity is made (AttachCapabilitiesEvent on the Forge bus).
 */
public abstract class Entity {
	private final EntityType<?> type;
	public Level f_19853_;
	private double x, y, z;
	private Vec3 deltaMovement = Vec3.f_82478_;
	private float yRot, xRot;
	private int remainingFireTicks;
	private boolean sprinting;
	private CompoundTag persistentData;
	private final Map<ResourceLocation, ICapabilityProvider> capabilities = new LinkedHashMap<>();
	private boolean capsValid = true;

	protected Entity(EntityType<?> type, Level level) {
		this.type = type;
		this.f_19853_ = level;
		AttachCapabilitiesEvent<Entity> event = new AttachCapabilitiesEvent<>(Entity.class, this);
		MinecraftForge.EVENT_BUS.post(event);
		capabilities.putAll(event.getCapabilities());
	}

	public EntityType<?> m_6095_() {
		return type;
	}

	public double m_20185_() {
		return x;
	}

	public double m_20186_() {
		return y;
	}

	public double m_20189_() {
		return z;
	}

	public void m_6034_(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public Vec3 m_20184_() {
		return deltaMovement;
	}

	public void m_20256_(Vec3 motion) {
		this.deltaMovement = motion;
	}

	public float m_146908_() {
		return yRot;
	}

	public float m_146909_() {
		return xRot;
	}

	public void m_146922_(float yRot) {
		this.yRot = yRot;
	}

	public void m_146926_(float xRot) {
		this.xRot = xRot;
	}

	public Vec3 m_20154_() {
		return m_20252_(1f);
	}

	/**
	 * partialTicks is ignored here, unlike Minecraft, which blends the previous and current
	 * rotation.
	 */
	public Vec3 m_20252_(float partialTicks) {
		double pitch = Math.toRadians(xRot), yaw = Math.toRadians(-yRot);
		return new Vec3(Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
	}

	public float m_20192_() {
		return type.height * 0.85f;
	}

	/**
	 * partialTicks is ignored; Minecraft interpolates from the previous position.
	 */
	public Vec3 m_20299_(float partialTicks) {
		return new Vec3(x, y + m_20192_(), z);
	}

	public double m_20238_(Vec3 v) {
		return new Vec3(x, y, z).m_82557_(v);
	}

	public AABB m_20191_() {
		double w = type.width / 2;
		return new AABB(x - w, y, z - w, x + w, y + type.height, z + w);
	}

	public Direction m_6350_() {
		return Direction.m_122364_(yRot);
	}

	@Nullable
	public Entity m_20202_() {
		// Always null in this stub, so no entity ever rides another.
		return null;
	}

	public boolean m_20142_() {
		return sprinting;
	}

	public void m_6858_(boolean sprinting) {
		this.sprinting = sprinting;
	}

	/**
	 * Fire protection never shortens the burn here, unlike Minecraft for living entities.
	 */
	public void m_20254_(int seconds) {
		remainingFireTicks = Math.max(remainingFireTicks, seconds * 20);
	}

	public int m_20094_() {
		return remainingFireTicks;
	}

	public boolean m_6469_(DamageSource source, float amount) {
		return false;
	}

	public Component m_7755_() {
		return Component.m_237113_(type.m_20675_());
	}

	/**
	 * One tick: the entity moves by its delta movement and fire burns down.
	 */
	public void m_8119_() {
		// Minecraft's base tick does not move the entity, but this stub adds the delta movement
		// each tick without collision, and fire only counts down without doing damage.
		moveByDelta();
		if (remainingFireTicks > 0)
			remainingFireTicks--;
	}

	protected void moveByDelta() {
		m_6034_(x + deltaMovement.f_82479_, y + deltaMovement.f_82480_, z + deltaMovement.f_82481_);
	}

	public CompoundTag getPersistentData() {
		if (persistentData == null)
			persistentData = new CompoundTag();
		return persistentData;
	}

	public <T> LazyOptional<T> getCapability(Capability<T> cap, @Nullable Direction side) {
		if (capsValid)
			for (ICapabilityProvider provider : capabilities.values()) {
				LazyOptional<T> found = provider.getCapability(cap, side);
				if (found.isPresent())
					return found;
			}
		return LazyOptional.empty();
	}

	public void invalidateCaps() {
		capsValid = false;
	}

	public void reviveCaps() {
		capsValid = true;
	}

	@SuppressWarnings("unchecked")
	public CompoundTag m_20240_(CompoundTag tag) {
		// Position is saved under X, Y and Z rather than Minecraft's Pos list, and motion and
		// rotation are not saved.
		tag.m_128347_("X", x);
		tag.m_128347_("Y", y);
		tag.m_128347_("Z", z);
		tag.m_128365_("ForgeData", getPersistentData().m_6426_());
		CompoundTag caps = new CompoundTag();
		capabilities.forEach((key, provider) -> {
			if (provider instanceof INBTSerializable<?> serializable)
				caps.m_128365_(key.toString(), (CompoundTag) serializable.serializeNBT());
		});
		tag.m_128365_("ForgeCaps", caps);
		m_7380_(tag);
		return tag;
	}

	@SuppressWarnings("unchecked")
	public void m_20258_(CompoundTag tag) {
		m_6034_(tag.m_128459_("X"), tag.m_128459_("Y"), tag.m_128459_("Z"));
		persistentData = tag.m_128469_("ForgeData").m_6426_();
		CompoundTag caps = tag.m_128469_("ForgeCaps");
		capabilities.forEach((key, provider) -> {
			if (provider instanceof INBTSerializable serializable && caps.m_128441_(key.toString()))
				serializable.deserializeNBT(caps.m_128469_(key.toString()));
		});
		m_7378_(tag);
	}

	protected void m_7380_(CompoundTag tag) {
	}

	protected void m_7378_(CompoundTag tag) {
	}
}
