// Stand-in for Minecraft's TextRenderer (not the real game): only what zalririx calls.
package net.minecraft;

public class class_327 {
	public class_327() {
	}
}
