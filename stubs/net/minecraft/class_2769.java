// Stand-in for Minecraft's Property (not the real game): only what zalririx calls.
package net.minecraft;

import java.util.List;

/** A named block-state property with its allowed values, in order. */
public abstract class class_2769<T extends Comparable<T>> {
	private final String name;

	protected class_2769(String name) {
		this.name = name;
	}

	public String method_11899() {
		return name;
	}

	public abstract List<T> method_11898();

	@Override
	public String toString() {
		return name;
	}
}
