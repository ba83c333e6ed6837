// Stand-in for Minecraft's FlyingItemEntity (not the real game): only what zalririx calls.
package net.minecraft;

/** An entity shown as an item stack (thrown balls, rockets). */
public interface class_3856 {
	class_1799 method_7495();
}
