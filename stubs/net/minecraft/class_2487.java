// Stand-in for Minecraft's NbtCompound (not the real game): only what zalririx calls.
package net.minecraft;

import com.mojang.serialization.Codec;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

public final class class_2487 implements class_2520 {
	public static final Codec<class_2487> field_25128 = Codec.hostNbt(c -> c.method_10553(),
			o -> o instanceof class_2487 c ? c.method_10553() : null);

	/**
	 * A LinkedHashMap keeps keys in insertion order, so method_10541 and toString list them as
	 * added, while Minecraft's NbtCompound keeps an unordered HashMap.
	 */
	private final Map<String, class_2520> entries = new LinkedHashMap<>();

	public class_2487() {
	}

	public class_2520 method_10566(String key, class_2520 element) {
		if (element == null) {
			throw new NullPointerException("Invalid null NBT value with key " + key);
		}
		return entries.put(key, element);
	}

	public void method_10582(String key, String value) {
		method_10566(key, class_2519.method_23256(value));
	}

	public void method_10569(String key, int value) {
		method_10566(key, class_2497.method_23247(value));
	}

	public void method_10548(String key, float value) {
		method_10566(key, class_2494.method_23244(value));
	}

	public void method_10556(String key, boolean value) {
		method_10566(key, class_2481.method_23234((byte) (value ? 1 : 0)));
	}

	public boolean method_10545(String key) {
		return entries.containsKey(key);
	}

	public Set<String> method_10541() {
		// The key set is read-only here, so removing through it throws, unlike Minecraft's
		// NbtCompound, which returns its map's live key set.
		return Collections.unmodifiableSet(entries.keySet());
	}

	public boolean method_33133() {
		return entries.isEmpty();
	}

	private Optional<Number> number(String key) {
		class_2520 e = entries.get(key);
		Object v = e instanceof class_2497 i ? i.hostValue()
				: e instanceof class_2481 b ? b.hostValue()
				: e instanceof class_2503 l ? l.hostValue()
				: e instanceof class_2494 f ? f.hostValue()
				: e instanceof class_2489 d ? d.hostValue() : null;
		return Optional.ofNullable((Number) v);
	}

	public Optional<String> method_10558(String key) {
		return entries.get(key) instanceof class_2519 s ? Optional.of(s.hostValue()) : Optional.empty();
	}

	public Optional<Integer> method_10550(String key) {
		return number(key).map(Number::intValue);
	}

	public Optional<Float> method_10583(String key) {
		return number(key).map(Number::floatValue);
	}

	public Optional<Boolean> method_10577(String key) {
		return number(key).map(n -> n.byteValue() != 0);
	}

	public Optional<class_2487> method_10562(String key) {
		return entries.get(key) instanceof class_2487 c ? Optional.of(c) : Optional.empty();
	}

	public class_2487 method_68568(String key) {
		return method_10562(key).orElseGet(class_2487::new);
	}

	public class_2499 method_68569(String key) {
		return entries.get(key) instanceof class_2499 l ? l : new class_2499();
	}

	public class_2487 method_10553() {
		class_2487 copy = new class_2487();
		entries.forEach((k, v) -> copy.entries.put(k, v.method_10707()));
		return copy;
	}

	@Override
	public class_2487 method_10707() {
		return method_10553();
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof class_2487 c && entries.equals(c.entries);
	}

	@Override
	public int hashCode() {
		return entries.hashCode();
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder("{");
		for (Map.Entry<String, class_2520> e : entries.entrySet()) {
			if (sb.length() > 1) {
				sb.append(',');
			}
			sb.append(e.getKey()).append(':').append(e.getValue());
		}
		return sb.append('}').toString();
	}
}
