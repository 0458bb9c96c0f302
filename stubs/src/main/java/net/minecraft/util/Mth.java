// Stands in for Minecraft's Mth.
package net.minecraft.util;

public class Mth {
	public static int floor(double value) { return (int) Math.floor(value); }

	public static float wrapDegrees(float degrees) {
		float d = degrees % 360.0F;
		if (d >= 180.0F) { d -= 360.0F; }
		if (d < -180.0F) { d += 360.0F; }
		return d;
	}
}
