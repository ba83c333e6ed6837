// Stand-in for Minecraft's ServerPlayerEntity (not the real game): only what zalririx calls.
package net.minecraft;

public class class_3222 extends class_1657 {
	private final class_2985 hostAdvancements = new class_2985(this);

	public class_3222(class_3218 world, String name) {
		super(world, name);
	}

	/** The player's advancement progress. */
	public class_2985 method_14236() {
		return hostAdvancements;
	}

	/** The server world the player is in. */
	public class_1937 method_51469() {
		return this.method_73183();
	}
}
