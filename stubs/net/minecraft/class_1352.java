// Stand-in for Minecraft's Goal (not the real game): only what zalririx calls.
package net.minecraft;

import java.util.EnumSet;

public abstract class class_1352 {
	private final EnumSet<class_4134> hostControls = EnumSet.noneOf(class_4134.class);

	/** Whether the goal can start now. */
	public abstract boolean method_6264();

	/** Whether a running goal keeps running (default: it could still start). */
	public boolean method_6266() {
		return this.method_6264();
	}

	/** Called when the goal starts. */
	public void method_6269() {
	}

	/** Called when the goal stops. */
	public void method_6270() {
	}

	/** Called every tick while running. */
	public void method_6268() {
	}

	/** Sets the controls (movement, jumping ...) the goal uses. */
	public void method_6265(EnumSet<class_4134> controls) {
		hostControls.clear();
		hostControls.addAll(controls);
	}

	public enum class_4134 {
		/** Movement. */
		field_18405,
		/** Jumping. */
		field_18407;
	}
}
