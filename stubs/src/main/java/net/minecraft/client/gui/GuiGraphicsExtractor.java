// Stands in for Minecraft's GuiGraphicsExtractor: prints each drawn line with where it is drawn.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;

public class GuiGraphicsExtractor {
	/**
	 * Width and color are ignored, and lines break only at newlines, where vanilla wraps the text
	 * to the width.
	 */
	public void textWithWordWrap(Font font, Component text, int x, int y, int width, int color) {
		for (String line : text.getString().split("\n")) {
			Minecraft.show("hud", x + "," + y + " " + line);
			y += font.lineHeight;
		}
	}
}
