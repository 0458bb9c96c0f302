// Stands in for Minecraft's Attributes.
package net.minecraft.world.entity.ai.attributes;

public class Attributes {
	public static final String JUMP_STRENGTH = "jump_strength", MAX_HEALTH = "max_health", MOVEMENT_SPEED = "movement_speed";
}
