// Stands in for Minecraft's Mob.
package net.minecraft.world.entity;

public class Mob extends LivingEntity {
	public Mob(double jumpStrength, double movementSpeed, double maxHealth) { super(jumpStrength, movementSpeed, maxHealth); }
}
