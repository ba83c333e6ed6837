// Stand-in for Minecraft's EntityModel (not the real game): only what zalririx calls.
package net.minecraft;

public class class_583<S> {
	/**
	 * The root is not kept, unlike Minecraft.
	 */
	public class_583(class_630 root) {
	}
}
