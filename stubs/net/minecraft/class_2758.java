// Stand-in for Minecraft's IntProperty (not the real game): only what zalririx calls.
package net.minecraft;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class class_2758 extends class_2769<Integer> {
	private final List<Integer> values;

	/**
	 * Minecraft rejects a negative min or a max not above min; here those pass, and min above max
	 * gives no values.
	 */
	private class_2758(String name, int min, int max) {
		super(name);
		List<Integer> v = new ArrayList<>();
		for (int i = min; i <= max; i++) {
			v.add(i);
		}
		this.values = Collections.unmodifiableList(v);
	}

	public static class_2758 method_11867(String name, int min, int max) {
		return new class_2758(name, min, max);
	}

	@Override
	public List<Integer> method_11898() {
		return values;
	}
}
