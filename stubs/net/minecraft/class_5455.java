// Stand-in for Minecraft's DynamicRegistryManager (not the real game): only what zalririx calls.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;

public interface class_5455 extends class_7225.class_7874 {
	/** The registry for the key; throws when there is none. */
	<E> class_2378<E> method_30530(class_5321<? extends class_2378<? extends E>> key);

	/**
	 * Host-facing: the one registry manager of the stand-in. It holds every static registry of
	 * class_7923 and the data-driven ones (enchantments, ...), which are created empty on first
	 * request and filled by the constant classes that own their keys.
	 */
	static class_5455 hostInstance() {
		return Host.INSTANCE;
	}

	/** Host-facing: the data-driven registry for the key (created empty when first asked). */
	static <E> class_2378<E> hostDynamic(class_5321<? extends class_2378<E>> key) {
		return Host.INSTANCE.method_30530(key);
	}

	final class Host implements class_5455 {
		static final Host INSTANCE = new Host();
		private final Map<class_5321<?>, class_2378<?>> registries = new LinkedHashMap<>();

		private Host() {
			for (class_2378<?> reg : class_7923.hostAll()) {
				registries.put(reg.method_30517(), reg);
			}
		}

		@SuppressWarnings({"unchecked", "rawtypes"})
		@Override
		public synchronized <E> class_2378<E> method_30530(class_5321<? extends class_2378<? extends E>> key) {
			// An unknown key gets a new empty registry here; Minecraft throws instead.
			return (class_2378<E>) registries.computeIfAbsent(key, k -> new class_2370((class_5321) k));
		}

		@Override
		public <T> Optional<class_7225.class_7226<T>> method_46759(class_5321<? extends class_2378<? extends T>> registryKey) {
			return Optional.of(this.<T>method_30530(registryKey));
		}
	}
}
