// Stands in for Minecraft's LivingEntity: jump strength, movement speed and max health.
package net.minecraft.world.entity;

import java.util.Map;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class LivingEntity extends Entity {
	private final Map<String, Double> attributes;

	public LivingEntity(double jumpStrength, double movementSpeed, double maxHealth) {
		attributes = Map.of(Attributes.JUMP_STRENGTH, jumpStrength, Attributes.MOVEMENT_SPEED, movementSpeed, Attributes.MAX_HEALTH, maxHealth);
	}

	/**
	 * An attribute not among the three makes Map.entry throw, where vanilla returns null.
	 */
	public Map.Entry<String, Double> getAttribute(String attribute) { return Map.entry(attribute, attributes.get(attribute)); }
	public double getAttributeValue(String attribute) { return attributes.get(attribute); }
	public float getMaxHealth() { return (float) getAttributeValue(Attributes.MAX_HEALTH); }
}
