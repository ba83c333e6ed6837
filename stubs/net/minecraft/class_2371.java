// Stand-in for Minecraft's DefaultedList (not the real game): only what zalririx calls.
package net.minecraft;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/** A list that never holds null; lists made by method_10213 have a fixed size and reset to the default. */
public class class_2371<E> extends java.util.AbstractList<E> {
	private final List<E> delegate;
	private final E initialElement;

	protected class_2371(List<E> delegate, E initialElement) {
		this.delegate = delegate;
		this.initialElement = initialElement;
	}

	/** of (empty, growable) */
	public static <E> class_2371<E> method_10211() {
		return new class_2371<>(new ArrayList<>(), null);
	}

	/** ofSize: fixed size, filled with the default */
	public static <E> class_2371<E> method_10213(int size, E defaultValue) {
		Objects.requireNonNull(defaultValue);
		return new class_2371<>(fixed(Collections.nCopies(size, defaultValue)), defaultValue);
	}

	@SuppressWarnings("unchecked")
	private static <E> List<E> fixed(List<E> list) {
		return (List<E>) java.util.Arrays.asList(list.toArray());
	}

	@Override
	public E get(int index) {
		return delegate.get(index);
	}

	@Override
	public E set(int index, E element) {
		Objects.requireNonNull(element);
		return delegate.set(index, element);
	}

	@Override
	public void add(int index, E element) {
		Objects.requireNonNull(element);
		delegate.add(index, element);
	}

	@Override
	public E remove(int index) {
		return delegate.remove(index);
	}

	@Override
	public int size() {
		return delegate.size();
	}

	@Override
	public void clear() {
		if (initialElement == null) {
			super.clear();
		} else {
			for (int i = 0; i < size(); i++) {
				set(i, initialElement);
			}
		}
	}
}
