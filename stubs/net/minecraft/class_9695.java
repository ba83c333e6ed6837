// Stand-in for Minecraft's RecipeInput (not the real game): only what zalririx calls.
package net.minecraft;

public interface class_9695 {
	/** getStackInSlot */
	class_1799 method_59984(int slot);

	/** size */
	int method_59983();

	/** isEmpty */
	default boolean method_59987() {
		for (int i = 0; i < method_59983(); i++) {
			if (!method_59984(i).method_7960()) {
				return false;
			}
		}
		return true;
	}
}
