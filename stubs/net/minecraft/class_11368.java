// Stand-in for Minecraft's ReadView (not the real game): only what zalririx calls.
package net.minecraft;

public class class_11368 {
	public final java.util.Map<String, Object> hostValues;

	/** Reads what a class_11372 saved. */
	public class_11368(class_11372 saved) {
		this.hostValues = saved.hostValues;
	}
}
