// Stand-in for Minecraft's MapColor (not the real game): only what zalririx calls.
package net.minecraft;

/** A map colour: its index and RGB. */
public final class class_3620 {
	/** Clear (no colour); the default of block settings. */
	public static final class_3620 hostClear = new class_3620(0, 0);
	/** Map colour of the ball catcher (exact colour not known for certain). */
	public static final class_3620 field_15997 = new class_3620(1, 0x7FB238);
	/** Map colour of the ball dupe station (exact colour not known for certain). */
	public static final class_3620 field_16005 = new class_3620(2, 0xA7A7A7);

	/**
	 * Both arguments are dropped here; Minecraft's MapColor keeps them.
	 */
	private class_3620(int id, int color) {
	}
}
