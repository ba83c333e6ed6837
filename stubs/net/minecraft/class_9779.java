// Stand-in for Minecraft's RenderTickCounter (not the real game): only what zalririx calls.
package net.minecraft;

public interface class_9779 {
	/** Host-facing: a counter with no partial tick. */
	static class_9779 hostZero() {
		return new class_9779() {
		};
	}
}
