// Stand-in for Minecraft's Potions (not the real game): only what zalririx calls.
package net.minecraft;

public final class class_1847 {
	private class_1847() {
	}

	/** strength */
	public static final class_6880<class_1842> field_8993 = register("strength");
	/** swiftness */
	public static final class_6880<class_1842> field_8966 = register("swiftness");

	private static class_6880<class_1842> register(String name) {
		return class_2378.method_47985(class_7923.field_41179, class_2960.method_60656(name), new class_1842(name));
	}
}
