// Stands in for Minecraft's MobRenderer: vanilla shows no name unless asked to.
package net.minecraft.client.renderer.entity;

import net.minecraft.world.entity.Mob;

public class MobRenderer<T extends Mob> {
	/**
	 * This is always false, while vanilla also shows a named mob under the crosshair.
	 */
	public boolean shouldShowName(T mob, double distanceSquared) { return false; }
}
