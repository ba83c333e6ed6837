// Stand-in for Minecraft's FlyingItemEntityRenderer (not the real game): only what zalririx calls.
package net.minecraft;

public class class_953<T extends class_1297> extends class_897<T, class_10017> {
	public class_953(class_5617.class_5618 context) {
		this(context, 1.0F, false);
	}

	/**
	 * Scale, lit ignored.
	 */
	public class_953(class_5617.class_5618 context, float scale, boolean lit) {
		super(context);
	}
}
