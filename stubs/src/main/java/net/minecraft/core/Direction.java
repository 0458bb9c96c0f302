// Stands in for Minecraft's Direction: the four horizontal ones, in Minecraft's 2D order.
package net.minecraft.core;

import net.minecraft.util.Mth;

public enum Direction {
	SOUTH, WEST, NORTH, EAST;

	public static Direction fromYRot(double yRot) { return values()[Mth.floor(yRot / 90.0 + 0.5) & 3]; }
}
