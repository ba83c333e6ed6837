// Stand-in for Minecraft's StatType (not the real game): only what zalririx calls.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_3448<T> {
	private final String hostId;
	private final Map<T, class_3445<T>> hostStats = new HashMap<>();

	public class_3448(String id) {
		this.hostId = id;
	}

	/** The stat of this type for a value (e.g. "used" for an item). */
	public class_3445<T> method_14956(T value) {
		return hostStats.computeIfAbsent(value, v -> new class_3445<>(this, v));
	}

	public String hostId() {
		return hostId;
	}
}
