// Stand-in for Minecraft's Position (not the real game): only what zalririx calls.
package net.minecraft;

public interface class_2374 {
	double method_10216();

	double method_10214();

	double method_10215();
}
