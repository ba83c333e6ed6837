// Stand-in for Minecraft's Registry (not the real game): only what zalririx calls.
package net.minecraft;

import java.util.Optional;
import java.util.Set;

public interface class_2378<T> extends class_7225.class_7226<T>, Iterable<T> {
	/** Registers value under id and returns it. */
	static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T value) {
		return method_39197(registry, class_5321.method_29179(registry.method_30517(), id), value);
	}

	static <V, T extends V> T method_39197(class_2378<V> registry, class_5321<V> key, T value) {
		registry.hostAdd(key, value);
		return value;
	}

	/** Registers and returns the registry entry (holder). */
	static <T> class_6880.class_6883<T> method_47985(class_2378<T> registry, class_2960 id, T value) {
		return registry.hostAdd(class_5321.method_29179(registry.method_30517(), id), value);
	}

	/** The key of this registry. */
	class_5321<? extends class_2378<T>> method_30517();

	/** Id of a value; null when not registered (a defaulted registry answers its default id). */
	class_2960 method_10221(T value);

	Optional<class_5321<T>> method_29113(T value);

	/** Entry by id. */
	Optional<class_6880.class_6883<T>> method_10223(class_2960 id);

	/** Value by id; null when absent (a defaulted registry answers its default value). */
	T method_63535(class_2960 id);

	boolean method_10250(class_2960 id);

	/** Entry holding a registered value. */
	class_6880<T> method_47983(T value);

	Set<class_2960> method_10235();

	/** Host-facing: adds a value (duplicate ids or values throw). */
	class_6880.class_6883<T> hostAdd(class_5321<T> key, T value);

	/** Host-facing: binds a tag to values of this registry (adds them to the tag). */
	@SuppressWarnings("unchecked")
	void hostBindTag(class_6862<T> tag, T... values);
}
