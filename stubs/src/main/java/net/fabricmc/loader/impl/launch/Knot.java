// Stands in for Fabric Loader's launcher: a child-first class loader that applies the mod's mixins, and the game's start.
package net.fabricmc.loader.impl.launch;

import blue.endless.jankson.*;
import java.io.*;
import java.lang.reflect.InvocationTargetException;
import java.util.*;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;
import org.spongepowered.asm.service.MixinService;

public class Knot extends ClassLoader {
	private static final String[] PARENT_FIRST = {"java.", "javax.", "jdk.", "sun.", "com.sun.", "org.spongepowered.", "org.objectweb.asm.", "net.fabricmc.loader.impl."};
	private static IMixinTransformer transformer;
	private static JsonObject mod;
	public static Knot current;

	private Knot() { super(Knot.class.getClassLoader()); }

	public static synchronized void launch(String[] args) throws Throwable {
		current = new Knot();
		// Mixin setup runs only on the first launch, and later launches reuse the transformer with
		// a fresh loader. Fabric Loader starts the game once per process.
		if (transformer == null) {
			mod = Jankson.builder().build().load(current.getResourceAsStream("fabric.mod.json"));
			MixinBootstrap.init();
			for (String config : strings(mod.get(JsonArray.class, "mixins"))) { Mixins.addConfiguration(config); }
			MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
			MixinServiceKnot.phase.accept(MixinEnvironment.Phase.DEFAULT);
			transformer = ((MixinServiceKnot) MixinService.getService()).createTransformer();
		}
		try {
			Class.forName("net.minecraft.client.main.Main", true, current).getMethod("run", String[].class).invoke(null, (Object) args);
		} catch (InvocationTargetException e) {
			throw e.getCause();
		}
	}

	/**
	 * Fabric Loader serves entrypoints through FabricLoader.getEntrypoints, not through a static
	 * list of class names.
	 */
	public static List<String> entrypoints(String key) { return strings(mod.getObject("entrypoints").get(JsonArray.class, key)); }

	private static List<String> strings(JsonArray array) {
		List<String> list = new ArrayList<>();
		for (JsonElement e : array) { list.add(((JsonPrimitive) e).asString()); }
		return list;
	}

	static byte[] bytes(String name) throws IOException {
		try (InputStream in = Knot.class.getClassLoader().getResourceAsStream(name.replace('.', '/') + ".class")) {
			return in == null ? null : in.readAllBytes();
		}
	}

	@Override
	protected synchronized Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
		Class<?> c = findLoadedClass(name);
		if (c != null) { return c; }
		for (String prefix : PARENT_FIRST) { if (name.startsWith(prefix)) { return super.loadClass(name, resolve); } }
		byte[] b;
		try {
			b = bytes(name);
		} catch (IOException e) {
			throw new ClassNotFoundException(name, e);
		}
		if (b == null) { return super.loadClass(name, resolve); }
		b = transformer.transformClassBytes(name, name, b);
		return defineClass(name, b, 0, b.length);
	}
}
