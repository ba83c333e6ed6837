// Stand-in for Minecraft's RegistryWrapper (not the real game): only what zalririx calls.
package net.minecraft;

import java.util.Optional;

public interface class_7225<T> {
	Optional<class_6880.class_6883<T>> method_46746(class_5321<T> key);

	default class_6880.class_6883<T> method_46747(class_5321<T> key) {
		return method_46746(key).orElseThrow(() -> new IllegalStateException("Missing element " + key));
	}

	Optional<class_6885.class_6888<T>> method_46733(class_6862<T> tag);

	public interface class_7226<T> extends class_7225<T> {
	}

	/** Look-up of registries by their key. */
	public interface class_7874 {
		<T> Optional<class_7226<T>> method_46759(class_5321<? extends class_2378<? extends T>> registryKey);

	}
}
