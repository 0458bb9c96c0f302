// Stands in for Minecraft's Screen: its title is shown when it opens.
package net.minecraft.client.gui.screens;

import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;

public class Screen {
	protected final Component title;

	public Screen(Component title) { this.title = title; }
	public void init() { Minecraft.show("screen", title.getString()); }
}
