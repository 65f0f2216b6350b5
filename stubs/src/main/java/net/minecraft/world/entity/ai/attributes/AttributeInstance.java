// Stand-in for Minecraft, not the real one.
package net.minecraft.world.entity.ai.attributes;

public class AttributeInstance {
	private double baseValue;

	public AttributeInstance(Attribute attribute, double baseValue) {
		this.baseValue = baseValue;
	}

	public double m_22115_() {
		return baseValue;
	}

	public void m_22100_(double baseValue) {
		this.baseValue = baseValue;
	}

	/**
	 * Modifiers are ignored, unlike Minecraft, so this is always the base value.
	 */
	public double m_22135_() {
		return baseValue;
	}
}
