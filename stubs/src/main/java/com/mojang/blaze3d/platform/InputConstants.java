// Stands in for Minecraft's InputConstants: key codes as the keyboard sends them.
package com.mojang.blaze3d.platform;

public class InputConstants {
	public static final int KEY_I = 73, KEY_O = 79, KEY_U = 85;

	/**
	 * Only KEYSYM here; Minecraft's InputConstants.Type also has SCANCODE and MOUSE.
	 */
	public enum Type { KEYSYM }
}
