// Stands in for AutoConfig's Jankson serializer and config holder: Jankson writes and reads <game dir>/config/<name>.json5.
package me.shedaniel.autoconfig.serializer;

import blue.endless.jankson.*;
import blue.endless.jankson.impl.POJODeserializer;
import java.lang.reflect.Field;
import java.nio.file.*;
import java.util.List;
import me.shedaniel.autoconfig.annotation.Config;
import net.minecraft.client.Minecraft;

public class JanksonConfigSerializer<T> {
	private static final Jankson JANKSON = Jankson.builder().build();
	private final Class<T> type;
	private final Path file;
	private T config;

	public JanksonConfigSerializer(Class<T> type) {
		this.type = type;
		file = Minecraft.getInstance().gameDirectory.resolve("config/" + type.getAnnotation(Config.class).name() + ".json5");
	}

	public T getConfig() { return config; }

	public void load() {
		try {
			config = type.getDeclaredConstructor().newInstance();
			if (Files.exists(file)) {
				JsonObject json = JANKSON.load(file.toFile());
				// Jankson fills a list in place, which a fixed-size default list refuses: the loaded list replaces it.
				for (Field field : type.getFields()) {
					if (field.getType() == List.class && json.containsKey(field.getName())) { field.set(config, null); }
				}
				POJODeserializer.unpackObject(config, json);
			} else {
				save();
			}
		} catch (Exception e) {
			throw new IllegalStateException("Cannot load " + file, e);
		}
	}

	public void save() {
		try {
			Files.createDirectories(file.getParent());
			Files.writeString(file, JANKSON.toJson(config).toJson(true, true));
		} catch (Exception e) {
			throw new IllegalStateException("Cannot save " + file, e);
		}
	}
}
