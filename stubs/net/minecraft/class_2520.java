// Stand-in for Minecraft's NbtElement (not the real game): only what zalririx calls.
package net.minecraft;

public interface class_2520 {
	/** A deep copy. */
	class_2520 method_10707();
}
