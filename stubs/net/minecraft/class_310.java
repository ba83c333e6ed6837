// Stand-in for Minecraft's MinecraftClient (not the real game): only what zalririx calls.
package net.minecraft;

/** The one client: its player, options, window, resources and open screen. */
public class class_310 {
	private static class_310 instance;

	/** The client player (null when none). */
	public class_746 field_1724;
	public final class_315 field_1690 = new class_315();
	/** The open screen (null when none). */
	public class_437 field_1755;
	private final class_1041 window = new class_1041(427, 240);
	private final class_3300 resourceManager = class_3300.hostClassPath("assets");

	private class_310() {
	}

	public static synchronized class_310 method_1551() {
		if (instance == null) {
			instance = new class_310();
		}
		return instance;
	}

	public class_1041 method_22683() {
		return window;
	}

	public class_3300 method_1478() {
		return resourceManager;
	}

	/** Opens a screen (null closes): it is initialised with the window's scaled size. */
	public void method_1507(class_437 screen) {
		// Unlike Minecraft, the old screen is not notified of its removal.
		this.field_1755 = screen;
		if (screen != null) {
			screen.method_25423(this, window.method_4486(), window.method_4502());
		}
	}

	/** Host-facing: draws the open screen into a new draw context and returns it. */
	public class_332 hostRenderScreen() {
		class_332 context = new class_332();
		if (field_1755 != null) {
			field_1755.method_25394(context, 0, 0, 0.0F);
		}
		return context;
	}
}
