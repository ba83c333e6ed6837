// Stand-in for Minecraft's RecipeInput (not the real game): only what zalririx calls.
package net.minecraft;

public interface class_9695 {
	/** getStackInSlot */
	class_1799 method_59984(int slot);

	/** size */
	int method_59983();
}
