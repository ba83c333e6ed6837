// Stand-in for Minecraft's RegistryOps (not the real game): only what zalririx calls.
package net.minecraft;

import com.mojang.serialization.DynamicOps;

/** A data format together with the registries that encoding/decoding may need. */
public final class class_6903<T> implements DynamicOps<T> {
	/**
	 * Keeps neither argument, unlike Minecraft.
	 */
	private class_6903(DynamicOps<T> delegate, class_7225.class_7874 registries) {
	}

	public static <T> class_6903<T> method_46632(DynamicOps<T> delegate, class_7225.class_7874 registries) {
		return new class_6903<>(delegate, registries);
	}
}
