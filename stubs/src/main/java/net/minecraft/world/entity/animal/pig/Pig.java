// Stands in for Minecraft's Pig.
package net.minecraft.world.entity.animal.pig;

import net.minecraft.world.entity.Mob;

public class Pig extends Mob {
	/**
	 * Takes attribute values directly, unlike Minecraft, whose constructor takes an entity type
	 * and a level.
	 */
	public Pig(double jumpStrength, double movementSpeed, double maxHealth) { super(jumpStrength, movementSpeed, maxHealth); }
}
