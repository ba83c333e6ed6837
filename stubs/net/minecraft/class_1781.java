// Stand-in for Minecraft's FireworkRocketItem (not the real game): only what zalririx calls.
package net.minecraft;

/**
 * Unlike the game's rocket, using this launches nothing.
 */
public class class_1781 extends class_1792 {
	public class_1781(class_1792.class_1793 settings) {
		super(settings);
	}
}
