// Stand-in for Minecraft's Heightmap (not the real game): only what zalririx calls.
package net.minecraft;

public final class class_2902 {
	private class_2902() {
	}

	public enum class_2903 {
		/** motion blocking, leaves ignored */
		field_13203;
	}
}
