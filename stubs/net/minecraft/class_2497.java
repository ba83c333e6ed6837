// Stand-in for Minecraft's NbtInt (not the real game): only what zalririx calls.
package net.minecraft;

public final class class_2497 implements class_2520 {
	private final Integer value;

	private class_2497(Integer value) {
		this.value = value;
	}

	public static class_2497 method_23247(Integer value) {
		return new class_2497(value);
	}

	/** Host-facing: the value held. */
	public Integer hostValue() {
		return value;
	}

	@Override
	public class_2497 method_10707() {
		return this;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof class_2497 other && java.util.Objects.equals(value, other.value);
	}

	@Override
	public int hashCode() {
		return java.util.Objects.hashCode(value);
	}

	@Override
	public String toString() {
		return String.valueOf(value);
	}
}
