// Stand-in for Minecraft's GameOptions (not the real game): only what zalririx calls.
package net.minecraft;

public class class_315 {
	/** The HUD is hidden (F1). */
	public boolean field_1842;
}
