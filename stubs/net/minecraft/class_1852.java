// Stand-in for Minecraft's SpecialCraftingRecipe (not the real game): only what zalririx calls.
package net.minecraft;

public abstract class class_1852 implements class_3955 {
	/**
	 * The category is ignored here; the game's recipe keeps it.
	 */
	public class_1852(class_7710 category) {
	}

	@Override
	public abstract boolean method_8115(class_9694 input, class_1937 world);

	@Override
	public abstract class_1799 method_8116(class_9694 input, class_7225.class_7874 registries);

	@Override
	public abstract class_1865<? extends class_1852> method_8119();
}
