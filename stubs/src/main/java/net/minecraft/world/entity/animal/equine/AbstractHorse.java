// Stands in for Minecraft's AbstractHorse.
package net.minecraft.world.entity.animal.equine;

import net.minecraft.world.entity.Mob;

public abstract class AbstractHorse extends Mob {
	/**
	 * Takes the three attribute values directly, unlike Minecraft, whose constructor takes an
	 * entity type and a level.
	 */
	protected AbstractHorse(double jumpStrength, double movementSpeed, double maxHealth) { super(jumpStrength, movementSpeed, maxHealth); }
}
