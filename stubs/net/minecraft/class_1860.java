// Stand-in for Minecraft's Recipe (not the real game): only what zalririx calls.
package net.minecraft;

public interface class_1860<T extends class_9695> {
	/** matches */
	boolean method_8115(T input, class_1937 world);

	/** craft */
	class_1799 method_8116(T input, class_7225.class_7874 registries);

	/** getSerializer */
	class_1865<? extends class_1860<T>> method_8119();

	/** getType */
	class_3956<? extends class_1860<T>> method_17716();
}
