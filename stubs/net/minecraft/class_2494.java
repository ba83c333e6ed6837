// Stand-in for Minecraft's NbtFloat (not the real game): only what zalririx calls.
package net.minecraft;

public final class class_2494 implements class_2520 {
	private final Float value;

	private class_2494(Float value) {
		this.value = value;
	}

	public static class_2494 method_23244(Float value) {
		return new class_2494(value);
	}

	/** Host-facing: the value held. */
	public Float hostValue() {
		return value;
	}

	@Override
	public class_2494 method_10707() {
		return this;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof class_2494 other && java.util.Objects.equals(value, other.value);
	}

	@Override
	public int hashCode() {
		return java.util.Objects.hashCode(value);
	}

	@Override
	public String toString() {
		return value + "f";
	}
}
