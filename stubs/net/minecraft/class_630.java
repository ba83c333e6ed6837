// Stand-in for Minecraft's ModelPart (not the real game): only what zalririx calls.
package net.minecraft;

import java.util.List;
import java.util.Map;

/** A model part: its boxes (as text) and named children. */
public final class class_630 {
	public class_630(Map<String, class_630> children) {
		this(List.of(), children);
	}

	/**
	 * Keeps nothing, unlike Minecraft's ModelPart.
	 */
	public class_630(List<String> cuboids, Map<String, class_630> children) {
	}
}
