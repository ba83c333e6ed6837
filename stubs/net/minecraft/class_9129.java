// Stand-in for Minecraft's RegistryByteBuf (not the real game): only what zalririx calls.
package net.minecraft;

/** A packet buffer (the registries are the stand-in's one registry manager). */
public class class_9129 extends class_2540 {
	public class_9129() {
	}
}
