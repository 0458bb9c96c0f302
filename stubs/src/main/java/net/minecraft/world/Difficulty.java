// Stands in for Minecraft's Difficulty.
package net.minecraft.world;

import net.minecraft.network.chat.Component;

public enum Difficulty {
	NORMAL;

	public Component getDisplayName() { return Component.translatable("options.difficulty." + name().toLowerCase()); }
}
