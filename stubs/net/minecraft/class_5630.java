// Stand-in for Minecraft's StackReference (not the real game): only what zalririx calls.
package net.minecraft;

public interface class_5630 {
	/** get */
	class_1799 method_32327();

	/** set; returns whether it was set */
	boolean method_32332(class_1799 stack);
}
