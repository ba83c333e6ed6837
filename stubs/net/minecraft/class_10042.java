// Stand-in for Minecraft's LivingEntityRenderState (not the real game): only what zalririx calls.
package net.minecraft;

public class class_10042 extends class_10017 {
	public class_10042() {
	}
}
