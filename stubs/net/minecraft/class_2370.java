// Stand-in for Minecraft's SimpleRegistry (not the real game): a working registry for the stand-in.
package net.minecraft;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

/** Entries in insertion order; ids, keys and values map both ways. */
public class class_2370<T> implements class_2378<T> {
	private final class_5321<? extends class_2378<T>> key;
	private final class_2960 defaultId;
	private final Map<class_2960, class_6880.class_6883<T>> byId = new LinkedHashMap<>();
	private final Map<T, class_6880.class_6883<T>> byValue = new IdentityHashMap<>();
	private final List<class_6880.class_6883<T>> byRawId = new ArrayList<>();
	private final Map<T, Integer> rawIds = new IdentityHashMap<>();
	private final Map<class_6862<T>, class_6885.class_6888<T>> tags = new HashMap<>();

	public class_2370(class_5321<? extends class_2378<T>> key) {
		this(key, null);
	}

	/** A defaulted registry: unknown values/ids answer defaultId and its value. */
	public class_2370(class_5321<? extends class_2378<T>> key, class_2960 defaultId) {
		this.key = key;
		this.defaultId = defaultId;
	}

	@Override
	public synchronized class_6880.class_6883<T> hostAdd(class_5321<T> entryKey, T value) {
		// Minecraft's registry rejects additions once it is frozen, while this stub has no frozen
		// state, so entries can be added at any time.
		if (value == null) {
			throw new NullPointerException("Registering null under " + entryKey);
		}
		class_2960 id = entryKey.method_29177();
		if (byId.containsKey(id)) {
			throw new IllegalStateException("Adding duplicate key '" + entryKey + "' to registry " + key.method_29177());
		}
		if (byValue.containsKey(value)) {
			throw new IllegalStateException("Adding duplicate value '" + value + "' to registry " + key.method_29177());
		}
		class_6880.class_6883<T> ref = new class_6880.class_6883<>(this, entryKey, value);
		byId.put(id, ref);
		byValue.put(value, ref);
		rawIds.put(value, byRawId.size());
		byRawId.add(ref);
		return ref;
	}

	@Override
	public class_5321<? extends class_2378<T>> method_30517() {
		return key;
	}

	@Override
	public class_2960 method_10221(T value) {
		class_6880.class_6883<T> ref = byValue.get(value);
		return ref != null ? ref.method_40237().method_29177() : defaultId;
	}

	@Override
	public Optional<class_5321<T>> method_29113(T value) {
		class_6880.class_6883<T> ref = byValue.get(value);
		return ref == null ? Optional.empty() : Optional.of(ref.method_40237());
	}

	@Override
	public Optional<class_6880.class_6883<T>> method_10223(class_2960 id) {
		return Optional.ofNullable(byId.get(id));
	}

	@Override
	public T method_63535(class_2960 id) {
		class_6880.class_6883<T> ref = id == null ? null : byId.get(id);
		if (ref == null && defaultId != null) {
			ref = byId.get(defaultId);
		}
		return ref == null ? null : ref.comp_349();
	}

	@Override
	public boolean method_10250(class_2960 id) {
		return byId.containsKey(id);
	}

	@Override
	public class_6880<T> method_47983(T value) {
		class_6880.class_6883<T> ref = byValue.get(value);
		return ref != null ? ref : class_6880.method_40223(value);
	}

	@Override
	public Set<class_2960> method_10235() {
		return Collections.unmodifiableSet(new LinkedHashSet<>(byId.keySet()));
	}

	@Override
	public Optional<class_6880.class_6883<T>> method_46746(class_5321<T> entryKey) {
		class_6880.class_6883<T> ref = byId.get(entryKey.method_29177());
		return ref != null && ref.method_40237() == entryKey ? Optional.of(ref) : Optional.empty();
	}

	@Override
	public Optional<class_6885.class_6888<T>> method_46733(class_6862<T> tag) {
		return Optional.ofNullable(tags.get(tag));
	}

	@SafeVarargs
	@Override
	public final synchronized void hostBindTag(class_6862<T> tag, T... values) {
		class_6885.class_6888<T> list = tags.computeIfAbsent(tag, class_6885.class_6888::new);
		for (T v : values) {
			list.hostEntries().add(method_47983(v));
		}
	}

	@Override
	public Iterator<T> iterator() {
		List<T> values = new ArrayList<>();
		for (class_6880.class_6883<T> ref : byRawId) {
			values.add(ref.comp_349());
		}
		return values.iterator();
	}

	@Override
	public String toString() {
		return "Registry[" + key.method_29177() + " (" + byRawId.size() + ")]";
	}
}
