// Stand-in for Minecraft's WriteView (not the real game): only what zalririx calls.
package net.minecraft;

import com.mojang.serialization.Codec;

public class class_11372 {
	/** Saved values by key, as the host reads them back. */
	public final java.util.Map<String, Object> hostValues = new java.util.LinkedHashMap<>();

	public void method_71472(String key, boolean value) {
		hostValues.put(key, value);
	}

	public void method_71465(String key, int value) {
		hostValues.put(key, value);
	}

	public void method_71469(String key, String value) {
		hostValues.put(key, value);
	}

	/** Saves the value encoded by the codec (nothing when it cannot be encoded). */
	public <T> void method_71468(String key, Codec<T> codec, T value) {
		codec.encodeStart(class_2509.field_11560, value).result().ifPresent(encoded -> hostValues.put(key, encoded));
	}
}
