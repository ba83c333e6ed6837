// Stand-in for Minecraft's Block (not the real game): only what zalririx calls.
package net.minecraft;

import com.mojang.serialization.MapCodec;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class class_2248 extends class_4970 implements class_1935 {
	/** Interned states of this block, by their property values. */
	private final Map<Map<class_2769<?>, Comparable<?>>, class_2680> states = new HashMap<>();
	private final List<class_2769<?>> properties;
	private class_2680 defaultState;

	public class_2248(class_2251 settings) {
		super(settings);
		this.properties = List.copyOf(hostProperties());
		Map<class_2769<?>, Comparable<?>> values = new LinkedHashMap<>();
		for (class_2769<?> p : properties) {
			values.put(p, p.method_11898().get(0));
		}
		this.defaultState = hostState(values);
	}

	/** The block-state properties of this block (subclasses with properties override). */
	protected List<class_2769<?>> hostProperties() {
		return new ArrayList<>();
	}

	/** Interned state for these values. */
	class_2680 hostState(Map<class_2769<?>, Comparable<?>> values) {
		return states.computeIfAbsent(values, v -> new class_2680(this, v));
	}

	public final class_2680 method_9564() {
		return defaultState;
	}

	/** This block's default state with the values of the properties it shares with the given state. */
	@SuppressWarnings({"unchecked", "rawtypes"})
	public final class_2680 method_34725(class_2680 from) {
		class_2680 s = defaultState;
		for (class_2769 p : properties) {
			if (from.method_28498(p)) {
				s = s.method_11657(p, from.method_11654(p));
			}
		}
		return s;
	}

	protected final void method_9590(class_2680 state) {
		this.defaultState = state;
	}

	protected MapCodec<? extends class_2248> method_53969() {
		return method_54094(class_2248::new);
	}

	/** Called when a player breaks the block, before it is removed; returns the state being broken. */
	public class_2680 method_9576(class_1937 world, class_2338 pos, class_2680 state, class_1657 player) {
		return state;
	}

	/** Host-facing: this block's registry id (or "unregistered"). */
	public String hostId() {
		class_2960 id = class_7923.field_41175.method_29113(this).map(class_5321::method_29177).orElse(null);
		return id == null ? "unregistered" : id.toString();
	}

	@Override
	public String toString() {
		return "Block{" + hostId() + "}";
	}
}
