// Stand-in for Minecraft's RegistryEntry (holder) (not the real game): only what zalririx calls.
package net.minecraft;

public interface class_6880<T> {
	/** The value held. */
	T comp_349();

	/** Is this entry in the tag (as bound in its registry). */
	default boolean method_40220(class_6862<T> tag) {
		return false;
	}

	static <T> class_6880<T> method_40223(T value) {
		return new class_6881<>(value);
	}

	/** A holder of a value that is not in a registry. */
	public static final class class_6881<T> implements class_6880<T> {
		private final T value;

		public class_6881(T value) {
			this.value = value;
		}

		@Override
		public T comp_349() {
			return value;
		}

		@Override
		public String toString() {
			return "Direct{" + value + "}";
		}
	}

	/** A registered entry: registry, key and value. */
	public static class class_6883<T> implements class_6880<T> {
		private final class_2378<T> registry;
		private final class_5321<T> key;
		private final T value;

		public class_6883(class_2378<T> registry, class_5321<T> key, T value) {
			this.registry = registry;
			this.key = key;
			this.value = value;
		}

		@Override
		public T comp_349() {
			return value;
		}

		public class_5321<T> method_40237() {
			return key;
		}

		@Override
		public boolean method_40220(class_6862<T> tag) {
			return registry.method_46733(tag).map(list -> list.method_40241(this)).orElse(false);
		}

		@Override
		public String toString() {
			return "Reference{" + key + "=" + value + "}";
		}
	}
}
