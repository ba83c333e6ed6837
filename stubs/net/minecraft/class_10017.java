// Stand-in for Minecraft's EntityRenderState (not the real game): only what zalririx calls.
package net.minecraft;

public class class_10017 {
	public class_10017() {
	}
}
