// Stand-in for Minecraft's AbstractCookingRecipe (not the real game): only what zalririx calls.
package net.minecraft;

/** One ingredient cooked into a result. */
public abstract class class_1874 implements class_1860<class_9696> {
	private final class_1856 ingredient;
	private final class_1799 result;

	/**
	 * Experience and cooking time are ignored here; the game keeps both.
	 */
	protected class_1874(class_1856 ingredient, class_1799 result, float experience, int cookingTime) {
		this.ingredient = ingredient;
		this.result = result;
	}

	@Override
	public boolean method_8115(class_9696 input, class_1937 world) {
		return ingredient.method_8093(input.comp_2676());
	}

	@Override
	public class_1799 method_8116(class_9696 input, class_7225.class_7874 registries) {
		return method_59998(input, registries);
	}

	/** craft: a copy of the result */
	public class_1799 method_59998(class_9696 input, class_7225.class_7874 registries) {
		return result.method_7972();
	}

	/** No serializer in the stand-in: cooking recipes are built in (see class_1863). */
	@Override
	public class_1865<? extends class_1860<class_9696>> method_8119() {
		return null;
	}

	@Override
	public String toString() {
		return getClass().getSimpleName() + "[" + ingredient + " -> " + result + "]";
	}
}
