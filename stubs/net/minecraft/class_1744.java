// Stand-in for Minecraft's ArrowItem (not the real game): only what zalririx calls.
package net.minecraft;

/**
 * Not a projectile item here, unlike Minecraft's ArrowItem, so crossbows here fire no loaded
 * arrows.
 */
public class class_1744 extends class_1792 {
	public class_1744(class_1792.class_1793 settings) {
		super(settings);
	}
}
