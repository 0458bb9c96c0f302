// Stands in for AutoConfig's client side: a plain screen of the config's entries by category, saved through its holder.
package me.shedaniel.autoconfig;

import java.lang.reflect.Field;
import java.util.*;
import java.util.function.Supplier;
import me.shedaniel.autoconfig.annotation.*;
import me.shedaniel.autoconfig.serializer.JanksonConfigSerializer;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

public class AutoConfigClient {
	public static <T extends ConfigData> Supplier<Screen> getConfigScreen(Class<T> type, Screen parent) { return () -> new ConfigScreen(type, parent); }

	public static class ConfigScreen extends Screen {
		private final JanksonConfigSerializer<?> holder;
		private final Screen parent;
		private final String keys;
		private final Map<Field, Object> edits = new HashMap<>();

		ConfigScreen(Class<? extends ConfigData> type, Screen parent) {
			super(Component.translatable("text.autoconfig." + type.getAnnotation(Config.class).name() + ".title"));
			holder = AutoConfig.getConfigHolder(type);
			this.parent = parent;
			keys = "text.autoconfig." + type.getAnnotation(Config.class).name() + ".";
		}

		@Override
		@SuppressWarnings("unchecked")
		public void init() {
			super.init();
			Map<String, List<String>> categories = new LinkedHashMap<>();
			try {
				for (Field field : holder.getConfig().getClass().getFields()) {
					Object value = field.get(holder.getConfig());
					// Every public field must carry Category or this throws; AutoConfig puts
					// fields without one in a default category.
					categories.computeIfAbsent(field.getAnnotation(ConfigEntry.Category.class).value(), c -> new ArrayList<>()).add(
							Component.translatable(keys + "option." + field.getName()).getString() + ": " + (value instanceof List ? String.join("|", (List<String>) value) : value));
				}
			} catch (IllegalAccessException e) {
				throw new IllegalStateException(e);
			}
			categories.forEach((category, entries) -> {
				Minecraft.show("screen", Component.translatable(keys + "category." + category).getString());
				entries.forEach(entry -> Minecraft.show("screen", "  " + entry));
			});
		}

		@SuppressWarnings({"unchecked", "rawtypes"})
		public void set(String name, String value) {
			try {
				Field field = holder.getConfig().getClass().getField(name);
				Class type = field.getType();
				if (type == boolean.class && !value.matches("true|false")) { throw new IllegalArgumentException(value); }
				// Lists are typed as values joined by |; AutoConfig's screen edits each list
				// element in its own field.
				edits.put(field, type == boolean.class ? Boolean.valueOf(value) : type == int.class ? Integer.valueOf(value)
						: type == List.class ? List.of(value.split("\\|")) : Enum.valueOf(type, value));
			} catch (Exception e) {
				Minecraft.show("screen", "Cannot set " + name + " to " + value);
			}
		}

		public void save() throws IllegalAccessException {
			for (Map.Entry<Field, Object> edit : edits.entrySet()) { edit.getKey().set(holder.getConfig(), edit.getValue()); }
			holder.save();
			Minecraft.getInstance().setScreen(parent);
		}
	}
}
