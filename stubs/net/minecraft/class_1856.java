// Stand-in for Minecraft's Ingredient (not the real game): only what zalririx calls.
package net.minecraft;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Stream;

/** A set of accepted items. */
public final class class_1856 implements Predicate<class_1799> {
	private final List<class_6880<class_1792>> entries;

	private class_1856(List<class_6880<class_1792>> entries) {
		this.entries = Collections.unmodifiableList(entries);
	}

	/** ofItems */
	public static class_1856 method_8091(class_1935... items) {
		List<class_6880<class_1792>> list = new ArrayList<>();
		for (class_1935 item : items) {
			class_1792 i = item.method_8389();
			// An item that is not found by its id in the item registry still gets a direct entry
			// in this stub instead of failing, unlike the game, which takes each item's own
			// registry entry.
			list.add(class_7923.field_41178.method_10223(i.hostId()).<class_6880<class_1792>>map(h -> h)
					.orElseGet(() -> class_6880.method_40223(i)));
		}
		return new class_1856(list);
	}

	/** fromTag (the entries of a registry entry list) */
	public static class_1856 method_8106(class_6885<class_1792> entries) {
		List<class_6880<class_1792>> list = new ArrayList<>();
		for (class_6880<class_1792> e : entries) {
			list.add(e);
		}
		return new class_1856(list);
	}

	/** getMatchingItems */
	public Stream<class_6880<class_1792>> method_8105() {
		return entries.stream();
	}

	/** test */
	public boolean method_8093(class_1799 stack) {
		if (stack == null || stack.method_7960()) {
			return false;
		}
		for (class_6880<class_1792> e : entries) {
			if (stack.method_31574(e.comp_349())) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean test(class_1799 stack) {
		return method_8093(stack);
	}

	@Override
	public String toString() {
		return "Ingredient" + entries.stream().map(e -> String.valueOf(e.comp_349())).toList();
	}
}
