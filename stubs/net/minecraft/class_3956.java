// Stand-in for Minecraft's RecipeType (not the real game): only what zalririx calls.
package net.minecraft;

public interface class_3956<T extends class_1860<?>> {
	/** crafting */
	class_3956<class_3955> field_17545 = Host.of("crafting");
	/** smelting */
	class_3956<class_3861> field_17546 = Host.of("smelting");
	/** blasting */
	class_3956<class_3859> field_17547 = Host.of("blasting");
	/** smoking */
	class_3956<class_3862> field_17548 = Host.of("smoking");

	final class Host<T extends class_1860<?>> implements class_3956<T> {
		private final String name;

		private Host(String name) {
			this.name = name;
		}

		static <T extends class_1860<?>> class_3956<T> of(String name) {
			return new Host<>(name);
		}

		@Override
		public String toString() {
			return "minecraft:" + name;
		}
	}
}
