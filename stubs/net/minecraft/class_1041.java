// Stand-in for Minecraft's Window (not the real game): only what zalririx calls.
package net.minecraft;

public class class_1041 {
	private int scaledWidth;
	private int scaledHeight;

	/**
	 * Fixed at construction here; the game's window recomputes scaled size on resize.
	 */
	public class_1041(int scaledWidth, int scaledHeight) {
		this.scaledWidth = scaledWidth;
		this.scaledHeight = scaledHeight;
	}

	public int method_4486() {
		return scaledWidth;
	}

	public int method_4502() {
		return scaledHeight;
	}
}
