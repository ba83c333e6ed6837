// Stand-in for Minecraft's EnumProperty (not the real game): only what zalririx calls.
package net.minecraft;

import java.util.Arrays;
import java.util.List;

/**
 * Unlike Minecraft, any enum type and an empty value list are accepted here without an exception.
 */
public final class class_2754<T extends Enum<T>> extends class_2769<T> {
	private final List<T> values;

	private class_2754(String name, List<T> values) {
		super(name);
		this.values = List.copyOf(values);
	}

	public static <T extends Enum<T>> class_2754<T> method_11850(String name, Class<T> type) {
		return new class_2754<>(name, Arrays.asList(type.getEnumConstants()));
	}

	@SafeVarargs
	public static <T extends Enum<T>> class_2754<T> method_11851(String name, Class<T> type, T... values) {
		return new class_2754<>(name, Arrays.asList(values));
	}

	@Override
	public List<T> method_11898() {
		return values;
	}
}
