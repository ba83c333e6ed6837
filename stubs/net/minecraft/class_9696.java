// Stand-in for Minecraft's SingleStackRecipeInput (not the real game): only what zalririx calls.
package net.minecraft;

public record class_9696(class_1799 comp_2676) implements class_9695 {
	@Override
	public class_1799 method_59984(int slot) {
		if (slot != 0) {
			throw new IllegalArgumentException("No item for index " + slot);
		}
		return comp_2676;
	}

	@Override
	public int method_59983() {
		return 1;
	}
}
