// Stands in for Minecraft's KeyMapping: counts the presses of its key until they are consumed.
package net.minecraft.client;

import com.mojang.blaze3d.platform.InputConstants;
import net.minecraft.resources.Identifier;

public class KeyMapping {
	private final int key;
	private int clicks;

	/**
	 * The name and type are ignored here, while vanilla indexes each mapping by its name.
	 */
	public KeyMapping(String name, InputConstants.Type type, int key, Category category) { this.key = key; }

	public void click(int key) {
		if (key == this.key) { clicks++; }
	}

	public boolean consumeClick() {
		if (clicks == 0) { return false; }
		clicks--;
		return true;
	}

	public record Category(Identifier id) {
		public static Category register(Identifier id) { return new Category(id); }
	}
}
