// Stand-in for Minecraft's TrackedDataHandlerRegistry (not the real game): only what zalririx calls.
package net.minecraft;

public final class class_2943 {
	/** Byte values. */
	public static final class_2941<Byte> field_13319 = new class_2941<>("byte", Byte.class);
	/** Integer values. */
	public static final class_2941<Integer> field_13327 = new class_2941<>("int", Integer.class);

	/** Boolean values. */
	public static final class_2941<Boolean> field_13323 = new class_2941<>("boolean", Boolean.class);

	private class_2943() {
	}
}
