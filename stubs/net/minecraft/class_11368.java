// Stand-in for Minecraft's ReadView (not the real game): only what zalririx calls.
package net.minecraft;

import com.mojang.serialization.Codec;
import java.util.Optional;

public class class_11368 {
	public final java.util.Map<String, Object> hostValues;

	/** Reads what a class_11372 saved. */
	public class_11368(class_11372 saved) {
		this.hostValues = saved.hostValues;
	}

	public boolean method_71433(String key, boolean fallback) {
		return hostValues.get(key) instanceof Boolean b ? b : fallback;
	}

	public int method_71424(String key, int fallback) {
		return hostValues.get(key) instanceof Integer i ? i : fallback;
	}

	public String method_71428(String key, String fallback) {
		return hostValues.get(key) instanceof String s ? s : fallback;
	}

	/** The value decoded by the codec; empty when absent or not decodable. */
	public <T> Optional<T> method_71426(String key, Codec<T> codec) {
		return hostValues.get(key) instanceof class_2520 saved ? codec.parse(class_2509.field_11560, saved).result() : Optional.empty();
	}
}
