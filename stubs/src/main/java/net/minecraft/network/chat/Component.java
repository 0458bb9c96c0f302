// Stands in for Minecraft's Component: literal and translatable text, resolved from every assets/*/lang/en_us.json.
package net.minecraft.network.chat;

import blue.endless.jankson.*;
import java.net.*;
import java.nio.file.*;
import java.util.*;

public class Component {
	private static Map<String, String> language;
	private final String text;
	private final boolean translatable;
	private final List<Component> siblings = new ArrayList<>();

	private Component(String text, boolean translatable) {
		this.text = text;
		this.translatable = translatable;
	}

	public static Component literal(String text) { return new Component(text, false); }
	public static Component translatable(String key) { return new Component(key, true); }

	public Component append(Component sibling) {
		siblings.add(sibling);
		return this;
	}

	public String getString() {
		StringBuilder b = new StringBuilder(translatable ? language().getOrDefault(text, text) : text);
		for (Component sibling : siblings) { b.append(sibling.getString()); }
		return b.toString();
	}

	/**
	 * Every en_us.json under the classpath's assets is read once, a later file overriding earlier
	 * keys, whatever language is chosen. Vanilla loads the selected language instead.
	 */
	private static synchronized Map<String, String> language() {
		if (language == null) {
			language = new HashMap<>();
			try {
				for (URL url : Collections.list(Component.class.getClassLoader().getResources("assets"))) {
					Path assets = url.getProtocol().equals("jar")
							? FileSystems.newFileSystem(Path.of(URI.create(url.getPath().split("!")[0]))).getPath("assets")
							: Path.of(url.toURI());
					try (DirectoryStream<Path> namespaces = Files.newDirectoryStream(assets)) {
						for (Path namespace : namespaces) {
							Path file = namespace.resolve("lang/en_us.json");
							if (Files.exists(file)) {
								for (Map.Entry<String, JsonElement> e : Jankson.builder().build().load(Files.newInputStream(file)).entrySet()) {
									language.put(e.getKey(), ((JsonPrimitive) e.getValue()).asString());
								}
							}
						}
					}
				}
			} catch (Exception e) {
				throw new IllegalStateException("Cannot read the language files", e);
			}
		}
		return language;
	}
}
