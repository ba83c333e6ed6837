// Stand-in for Minecraft's WriteView (not the real game): only what zalririx calls.
package net.minecraft;

public class class_11372 {
	/** Saved values by key, as the host reads them back. */
	public final java.util.Map<String, Object> hostValues = new java.util.LinkedHashMap<>();
}
