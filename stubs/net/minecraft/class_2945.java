// Stand-in for Minecraft's DataTracker (not the real game): only what zalririx calls.
package net.minecraft;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/** An entity's tracked values: a map from keys (class_2940) to values, filled by the builder. */
public class class_2945 {
	private static final Map<Class<?>, Integer> NEXT_ID = new HashMap<>();

	private final Object owner;
	private final Map<class_2940<?>, Object> values;

	private class_2945(Object owner, Map<class_2940<?>, Object> values) {
		this.owner = owner;
		this.values = values;
	}

	/** Makes a new key for the class; ids continue from those of its superclasses. */
	public static synchronized <T> class_2940<T> method_12791(Class<?> entityClass, class_2941<T> handler) {
		// Ids have no upper bound here, unlike Minecraft's limit of 254.
		int id = nextId(entityClass);
		NEXT_ID.put(entityClass, id + 1);
		return new class_2940<>(id, handler);
	}

	private static int nextId(Class<?> c) {
		Integer own = NEXT_ID.get(c);
		if (own != null) {
			return own;
		}
		Class<?> s = c.getSuperclass();
		return s == null ? 0 : nextId(s);
	}

	@SuppressWarnings("unchecked")
	public <T> T method_12789(class_2940<T> key) {
		if (!this.values.containsKey(key)) {
			throw new IllegalArgumentException("Unknown tracked data " + key + " for " + this.owner.getClass().getName());
		}
		return (T) this.values.get(key);
	}

	public <T> void method_12778(class_2940<T> key, T value) {
		if (!this.values.containsKey(key)) {
			throw new IllegalArgumentException("Unknown tracked data " + key + " for " + this.owner.getClass().getName());
		}
		this.values.put(key, value);
	}

	public static class class_9222 {
		private final Object owner;
		private final Map<class_2940<?>, Object> values = new LinkedHashMap<>();

		public class_9222(Object owner) {
			this.owner = owner;
		}

		public <T> class_9222 method_56912(class_2940<T> key, T value) {
			if (this.values.containsKey(key)) {
				throw new IllegalArgumentException("Duplicate tracked data " + key);
			}
			this.values.put(key, value);
			return this;
		}

		public class_2945 method_56914() {
			// Unlike Minecraft, ids left without a value are not reported.
			return new class_2945(this.owner, this.values);
		}
	}
}
