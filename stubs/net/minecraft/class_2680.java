// Stand-in for Minecraft's BlockState (not the real game): only what zalririx calls.
package net.minecraft;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/** A block with values for its properties; states are interned by their block, so == works. */
public class class_2680 {
	private final class_2248 block;
	private final Map<class_2769<?>, Comparable<?>> values;

	class_2680(class_2248 block, Map<class_2769<?>, Comparable<?>> values) {
		this.block = block;
		this.values = Collections.unmodifiableMap(new LinkedHashMap<>(values));
	}

	public class_2248 method_26204() {
		return block;
	}

	public boolean method_27852(class_2248 other) {
		return block == other;
	}

	public boolean method_26164(class_6862<class_2248> tag) {
		return class_7923.field_41175.method_47983(block).method_40220(tag);
	}

	public boolean method_28498(class_2769<?> property) {
		return values.containsKey(property);
	}

	@SuppressWarnings("unchecked")
	public <T extends Comparable<T>> T method_11654(class_2769<T> property) {
		Comparable<?> v = values.get(property);
		if (v == null) {
			throw new IllegalArgumentException("Cannot get property " + property + " as it does not exist in " + block);
		}
		return (T) v;
	}

	public <T extends Comparable<T>, V extends T> class_2680 method_11657(class_2769<T> property, V value) {
		if (!values.containsKey(property)) {
			throw new IllegalArgumentException("Cannot set property " + property + " as it does not exist in " + block);
		}
		if (!property.method_11898().contains(value)) {
			throw new IllegalArgumentException("Cannot set property " + property + " to " + value + " on " + block);
		}
		Map<class_2769<?>, Comparable<?>> next = new LinkedHashMap<>(values);
		next.put(property, value);
		return block.hostState(next);
	}

	public boolean method_26215() {
		return block == class_2246.field_10124;
	}

	public boolean method_26184(class_1922 world, class_2338 pos) {
		return block.method_9558(this, world, pos);
	}

	public float method_26214(class_1922 world, class_2338 pos) {
		return block.field_23155.hardness;
	}

	/** Host-facing: blast resistance. */
	public float hostResistance() {
		return block.field_23155.resistance;
	}

	/** A full solid cube at this position. */
	public boolean method_26234(class_1922 world, class_2338 pos) {
		return block.field_23155.collidable && block.field_23155.fullCube;
	}

	/** Is the given side a full solid square (a full solid cube in the stand-in). */
	public boolean method_26206(class_1922 world, class_2338 pos, class_2350 side) {
		return method_26234(world, pos);
	}

	/** Solid for movement/support (collides and is not a fluid). */
	public boolean method_51367() {
		return block.field_23155.collidable;
	}

	public boolean method_45474() {
		return block.field_23155.replaceable;
	}

	public boolean method_31709() {
		return block instanceof class_2237;
	}

	public class_3610 method_26227() {
		class_3611 fluid = block.field_23155.fluid;
		return fluid == null ? class_3610.hostEmpty : new class_3610(fluid, true);
	}

	public class_2498 method_26231() {
		return block.field_23155.soundGroup;
	}

	public boolean method_26229() {
		return block.field_23155.randomTicks;
	}

	/** Random tick through the block. */
	public void method_26199(class_3218 world, class_2338 pos, class_5819 random) {
		block.method_9514(this, world, pos, random);
	}

	/** Host-facing: true when the block stops a moving ball (air, fluids, fire, torches, plants, cobwebs... do not). */
	public boolean hostBlocksMovement() {
		return block.field_23155.collidable;
	}

	/** Host-facing: true when breaking this drops nothing. */
	public boolean hostDropsNothing() {
		return block.field_23155.dropsNothing;
	}

	/**
	 * Host-facing: parses "stone", "minecraft:wheat[age=7]" or "white_bed[facing=east,part=head]"
	 * (ids without a namespace are minecraft:); throws IllegalArgumentException when unknown.
	 */
	public static class_2680 hostParse(String text) {
		java.util.Objects.requireNonNull(class_2246.field_10124); // makes sure the vanilla blocks are registered
		String t = text.trim();
		String props = null;
		int b = t.indexOf('[');
		if (b >= 0) {
			if (!t.endsWith("]")) {
				throw new IllegalArgumentException("Bad block state: " + text);
			}
			props = t.substring(b + 1, t.length() - 1);
			t = t.substring(0, b);
		}
		class_2960 id = class_2960.method_60654(t.contains(":") ? t : "minecraft:" + t);
		if (!class_7923.field_41175.method_10250(id)) {
			throw new IllegalArgumentException("Unknown block: " + id);
		}
		class_2248 block = class_7923.field_41175.method_63535(id);
		class_2680 state = block.method_9564();
		if (props != null && !props.isBlank()) {
			for (String kv : props.split(",")) {
				String[] parts = kv.split("=", 2);
				if (parts.length != 2) {
					throw new IllegalArgumentException("Bad property: " + kv);
				}
				state = state.hostWith(parts[0].trim(), parts[1].trim());
			}
		}
		return state;
	}

	private class_2680 hostWith(String name, String value) {
		for (class_2769<?> p : values.keySet()) {
			if (p.method_11899().equals(name)) {
				return hostWithValue(p, value);
			}
		}
		throw new IllegalArgumentException(block.hostId() + " has no property " + name);
	}

	private <T extends Comparable<T>> class_2680 hostWithValue(class_2769<T> p, String value) {
		for (T v : p.method_11898()) {
			if (String.valueOf(v).equalsIgnoreCase(value)) {
				return method_11657(p, v);
			}
		}
		throw new IllegalArgumentException("Bad value " + value + " for " + p.method_11899());
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder(block.hostId());
		if (!values.isEmpty()) {
			sb.append('[');
			boolean first = true;
			for (Map.Entry<class_2769<?>, Comparable<?>> e : values.entrySet()) {
				if (!first) {
					sb.append(',');
				}
				first = false;
				sb.append(e.getKey().method_11899()).append('=').append(String.valueOf(e.getValue()).toLowerCase(java.util.Locale.ROOT));
			}
			sb.append(']');
		}
		return sb.toString();
	}
}
