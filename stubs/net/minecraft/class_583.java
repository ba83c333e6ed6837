// Stand-in for Minecraft's EntityModel (not the real game): only what zalririx calls.
package net.minecraft;

public class class_583<S> {
	private final class_630 root;

	public class_583(class_630 root) {
		this.root = root;
	}

	/** Host-facing: the root part. */
	public class_630 hostRoot() {
		return root;
	}
}
