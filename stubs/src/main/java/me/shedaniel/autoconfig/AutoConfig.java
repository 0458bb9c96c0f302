// Stands in for AutoConfig: registers and keeps each config's holder.
package me.shedaniel.autoconfig;

import java.util.*;
import java.util.function.Function;
import me.shedaniel.autoconfig.serializer.JanksonConfigSerializer;

public class AutoConfig {
	private static final Map<Class<?>, JanksonConfigSerializer<?>> HOLDERS = new HashMap<>();

	public static <T extends ConfigData> void register(Class<T> type, Function<Class<T>, JanksonConfigSerializer<T>> serializer) {
		JanksonConfigSerializer<T> holder = serializer.apply(type);
		holder.load();
		HOLDERS.put(type, holder);
	}

	@SuppressWarnings("unchecked")
	public static <T extends ConfigData> JanksonConfigSerializer<T> getConfigHolder(Class<T> type) {
		// An unregistered type gives null here; AutoConfig throws a RuntimeException.
		return (JanksonConfigSerializer<T>) HOLDERS.get(type);
	}
}
