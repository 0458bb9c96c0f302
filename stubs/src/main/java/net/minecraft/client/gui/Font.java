// Stands in for Minecraft's Font.
package net.minecraft.client.gui;

public class Font {
	public final int lineHeight = 9;
}
