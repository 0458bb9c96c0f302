// Stands in for AutoConfig's client side: the config screen.
package me.shedaniel.autoconfig;

import java.util.function.Supplier;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

public class AutoConfigClient {
	public static <T extends ConfigData> Supplier<Screen> getConfigScreen(Class<T> type, Screen parent) {
		return () -> new Screen(Component.literal(type.getSimpleName()));
	}
}
