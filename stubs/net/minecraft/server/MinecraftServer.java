// Stand-in for Minecraft's MinecraftServer (not the real game): only what zalririx calls.
package net.minecraft.server;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.class_1863;
import net.minecraft.class_2989;
import net.minecraft.class_3218;
import net.minecraft.class_3300;

/** The server: its worlds, recipes and advancements; players are those in its worlds. */
public class MinecraftServer {
	private final List<class_3218> worlds = new ArrayList<>();
	/**
	 * Loaded from classpath data, not data packs.
	 */
	private final class_2989 advancementLoader = new class_2989(class_3300.hostClassPath("data"));
	private final class_1863 recipeManager = new class_1863();

	public MinecraftServer() {
	}

	/** Host-facing: adds a world (the first one is the overworld). */
	public void hostAddWorld(class_3218 world) {
		worlds.add(world);
	}

	public class_2989 method_3851() {
		return advancementLoader;
	}

	public class_1863 method_3772() {
		return recipeManager;
	}
}
