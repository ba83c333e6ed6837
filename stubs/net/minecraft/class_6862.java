// Stand-in for Minecraft's TagKey (not the real game): only what zalririx calls.
package net.minecraft;

/** A tag name inside one registry; members are bound in that registry (class_2378.hostBindTag). */
public final class class_6862<T> {
	private final class_5321<? extends class_2378<T>> registry;
	private final class_2960 id;

	private class_6862(class_5321<? extends class_2378<T>> registry, class_2960 id) {
		this.registry = registry;
		this.id = id;
	}

	public static <T> class_6862<T> method_40092(class_5321<? extends class_2378<T>> registry, class_2960 id) {
		return new class_6862<>(registry, id);
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof class_6862<?> t && t.registry.equals(registry) && t.id.equals(id);
	}

	@Override
	public int hashCode() {
		return registry.hashCode() * 31 + id.hashCode();
	}

	@Override
	public String toString() {
		return "#" + id;
	}
}
