// Stand-in for Minecraft's NbtList (not the real game): only what zalririx calls.
package net.minecraft;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public final class class_2499 extends AbstractList<class_2520> implements class_2520 {
	private final List<class_2520> elements = new ArrayList<>();

	public class_2499() {
	}

	public class_2520 method_10534(int index) {
		return elements.get(index);
	}

	@Override
	public class_2520 get(int index) {
		return elements.get(index);
	}

	@Override
	public class_2520 set(int index, class_2520 element) {
		return elements.set(index, element);
	}

	@Override
	public void add(int index, class_2520 element) {
		if (element == null) {
			throw new NullPointerException("Null NBT list element");
		}
		elements.add(index, element);
	}

	@Override
	public class_2520 remove(int index) {
		return elements.remove(index);
	}

	@Override
	public int size() {
		return elements.size();
	}

	@Override
	public class_2499 method_10707() {
		class_2499 copy = new class_2499();
		for (class_2520 e : elements) {
			copy.add(e.method_10707());
		}
		return copy;
	}

	@Override
	public String toString() {
		return elements.toString();
	}
}
