// Stand-in for Minecraft's SmokingRecipe (not the real game): only what zalririx calls.
package net.minecraft;

public class class_3862 extends class_1874 {
	public class_3862(class_1856 ingredient, class_1799 result, float experience) {
		super(ingredient, result, experience, 100);
	}

	@Override
	public class_3956<class_3862> method_17716() {
		return class_3956.field_17548;
	}
}
