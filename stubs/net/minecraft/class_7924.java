// Stand-in for Minecraft's RegistryKeys (not the real game): only what zalririx calls.
package net.minecraft;

public final class class_7924 {
	public static final class_5321<class_2378<class_1792>> field_41197 = of("item");
	public static final class_5321<class_2378<class_2248>> field_41254 = of("block");
	public static final class_5321<class_2378<class_1887>> field_41265 = of("enchantment");
	public static final class_5321<class_2378<class_1299<?>>> field_41266 = of("entity_type");

	private class_7924() {
	}

	static <T> class_5321<class_2378<T>> of(String id) {
		return class_5321.method_29180(class_2960.method_60656(id));
	}
}
