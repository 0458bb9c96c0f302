// Stands in for AutoConfig's Jankson serializer and config holder: Jankson writes and reads <game dir>/config/<name>.json5.
package me.shedaniel.autoconfig.serializer;

import blue.endless.jankson.Jankson;
import java.nio.file.*;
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
			if (Files.exists(file)) {
				config = JANKSON.fromJson(JANKSON.load(file.toFile()), type);
			} else {
				config = type.getDeclaredConstructor().newInstance();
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
