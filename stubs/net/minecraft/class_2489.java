// Stand-in for Minecraft's NbtDouble (not the real game): only what zalririx calls.
package net.minecraft;

public final class class_2489 implements class_2520 {
	private final Double value;

	private class_2489(Double value) {
		this.value = value;
	}

	public static class_2489 method_23241(Double value) {
		return new class_2489(value);
	}

	/** Host-facing: the value held. */
	public Double hostValue() {
		return value;
	}

	@Override
	public class_2489 method_10707() {
		return this;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof class_2489 other && java.util.Objects.equals(value, other.value);
	}

	@Override
	public int hashCode() {
		return java.util.Objects.hashCode(value);
	}

	@Override
	public String toString() {
		return value + "d";
	}
}
