// Example host: does Fabric Loader's part — reads fabric.mod.json, applies the mod's mixins, calls its entrypoints, starts the console.
package com.zalririx.example;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Set;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;
import org.spongepowered.asm.service.MixinService;

public final class Loader {
	/** The class that takes over once the mod is loaded; it loads through the transforming loader. */
	public static final String CONSOLE = "com.zalririx.example.Console";

	private static final Logger LOGGER = LoggerFactory.getLogger("Loader");
	private static final ClassLoader PARENT = Loader.class.getClassLoader();
	/** Loaded child-first (and transformed): the game's and Fabric's stand-in, Mojang's libraries, the mod, the example's world code. */
	private static final List<String> GAME_PACKAGES = List.of("net.minecraft.", "net.fabricmc.", "com.mojang.", "com.zalririx.");
	/** The loader's own classes stay with the parent, beside the Mixin library. */
	private static final Set<String> HOST_CLASSES = Set.of(Loader.class.getName(), ExampleMixinService.class.getName(),
			GlobalProperties.class.getName());
	/**
	 * The one game loader. Its transformer stays null until applyMixins, and any game class asked
	 * for before then throws.
	 */
	private static final GameClassLoader LOADER = new GameClassLoader();

	private Loader() {
	}

	/**
	 * Guarded by boot's lock, so a second call returns at once.
	 */
	private static boolean booted;

	public static void main(String[] args) throws Throwable {
		boot();
		// CONSOLE comes from LOADER, so the classes it reaches are child-first and transformed
		// too. The cast passes args as one argument rather than as the whole argument array.
		invoke(LOADER.loadClass(CONSOLE).getMethod("main", String[].class), null, (Object) args);
	}

	/** Loads the mod once: mixins, then the main and client entrypoints. */
	public static synchronized void boot() throws Throwable {
		if (booted) {
			return;
		}
		// Set before the work, so a boot that throws partway is not run again.
		booted = true;
		JsonObject mod = readJson("fabric.mod.json");
		LOGGER.info("Loading mod {} {}", mod.get("id").getAsString(), mod.get("version").getAsString());
		applyMixins(mod);
		// Set before the entrypoints, so code they run that asks for the context loader finds the
		// game classes.
		Thread.currentThread().setContextClassLoader(LOADER);
		callEntrypoints(mod, "main", "net.fabricmc.api.ModInitializer", "onInitialize");
		callEntrypoints(mod, "client", "net.fabricmc.api.ClientModInitializer", "onInitializeClient");
	}

	/** The class loader every game class (stand-in, mod, world code) must come from. */
	public static ClassLoader classLoader() {
		return LOADER;
	}

	/** A class's bytes as on the class path, or null. */
	static byte[] classBytes(String name) throws IOException {
		// Read through the parent's class path; a nested class "a.B$C" maps to "a/B$C.class".
		try (InputStream in = PARENT.getResourceAsStream(name.replace('.', '/') + ".class")) {
			return in == null ? null : in.readAllBytes();
		}
	}

	private static void applyMixins(JsonObject mod) throws ReflectiveOperationException {
		MixinBootstrap.init();
		if (mod.has("mixins")) {
			for (JsonElement config : mod.getAsJsonArray("mixins")) {
				// Each mixins entry is either the config name or an object holding it under
				// "config".
				Mixins.addConfiguration(config.isJsonObject() ? config.getAsJsonObject().get("config").getAsString() : config.getAsString());
			}
		}
		// The phase step is not public; the environment must reach DEFAULT before the first target class loads.
		Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
		gotoPhase.setAccessible(true);
		gotoPhase.invoke(null, MixinEnvironment.Phase.INIT);
		gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
		// The transformer is made only once DEFAULT is reached; until it is set, defineGameClass
		// throws.
		LOADER.transformer = ((ExampleMixinService) MixinService.getService()).createTransformer();
	}

	private static void callEntrypoints(JsonObject mod, String key, String type, String method) throws Throwable {
		JsonObject entrypoints = mod.getAsJsonObject("entrypoints");
		if (entrypoints == null || !entrypoints.has(key)) {
			return;
		}
		// The interface is loaded by LOADER, the same loader as the entrypoint that implements it.
		// Taken from the parent, it would be a different class and invoke would reject the
		// instance.
		Method init = LOADER.loadClass(type).getMethod(method);
		for (JsonElement entry : entrypoints.getAsJsonArray(key)) {
			// An entry is a class name or an object with a "value" member; the class needs a
			// public no-argument constructor.
			String name = entry.isJsonObject() ? entry.getAsJsonObject().get("value").getAsString() : entry.getAsString();
			invoke(init, invoke(LOADER.loadClass(name).getConstructor()), new Object[0]);
		}
	}

	private static JsonObject readJson(String resource) throws IOException {
		InputStream in = PARENT.getResourceAsStream(resource);
		if (in == null) {
			throw new IOException(resource + " not found on the class path");
		}
		try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
			return JsonParser.parseReader(reader).getAsJsonObject();
		}
	}

	/**
	 * Unwraps the reflection wrapper so the caller sees what the constructor threw.
	 */
	private static Object invoke(java.lang.reflect.Constructor<?> constructor) throws Throwable {
		try {
			return constructor.newInstance();
		} catch (InvocationTargetException e) {
			throw e.getCause();
		}
	}

	/**
	 * Unwraps the reflection wrapper so the caller sees what the method threw.
	 */
	private static Object invoke(Method method, Object target, Object... args) throws Throwable {
		try {
			return method.invoke(target, args);
		} catch (InvocationTargetException e) {
			throw e.getCause();
		}
	}

	/** Child-first for the game's packages, passing each class's bytes through the Mixin transformer before defining it. */
	private static final class GameClassLoader extends ClassLoader {
		IMixinTransformer transformer;

		static {
			// Parallel-capable, so getClassLoadingLock gives a lock per class name instead of the
			// loader itself.
			registerAsParallelCapable();
		}

		GameClassLoader() {
			super("zalririx-game", PARENT);
		}

		@Override
		protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
			// Everything else, including the Mixin library and the host classes, goes
			// parent-first.
			if (!isGameClass(name)) {
				return super.loadClass(name, resolve);
			}
			// Checked under the per-name lock so two threads cannot define the same class twice,
			// which defineClass would reject.
			synchronized (getClassLoadingLock(name)) {
				Class<?> c = findLoadedClass(name);
				if (c == null) {
					c = defineGameClass(name);
				}
				if (resolve) {
					resolveClass(c);
				}
				return c;
			}
		}

		private static boolean isGameClass(String name) {
			// Nested classes are judged by their outer class. This check runs before the package
			// list because the host classes also sit under com.zalririx.
			int nested = name.indexOf('$');
			if (HOST_CLASSES.contains(nested < 0 ? name : name.substring(0, nested))) {
				return false;
			}
			return GAME_PACKAGES.stream().anyMatch(name::startsWith);
		}

		private Class<?> defineGameClass(String name) throws ClassNotFoundException {
			byte[] bytes;
			try {
				bytes = classBytes(name);
			} catch (IOException e) {
				throw new ClassNotFoundException(name, e);
			}
			if (transformer == null) {
				throw new IllegalStateException("game class " + name + " requested before the mixins were set up");
			}
			// Both names are the same because no remapping is done; a null result is reported as a
			// missing class.
			bytes = transformer.transformClassBytes(name, name, bytes);
			if (bytes == null) {
				throw new ClassNotFoundException(name);
			}
			return defineClass(name, bytes, 0, bytes.length);
		}
	}
}
