// Stand-in for Minecraft's Stats (not the real game): only what zalririx calls.
package net.minecraft;

public final class class_3468 {
	/** Times an item was used. */
	public static final class_3448<class_1792> field_15372 = new class_3448<>("minecraft:used");

	private class_3468() {
	}
}
