// Stand-in for Minecraft's NbtByte (not the real game): only what zalririx calls.
package net.minecraft;

public final class class_2481 implements class_2520 {
	private final Byte value;

	private class_2481(Byte value) {
		this.value = value;
	}

	public static class_2481 method_23234(Byte value) {
		return new class_2481(value);
	}

	/** Host-facing: the value held. */
	public Byte hostValue() {
		return value;
	}

	@Override
	public class_2481 method_10707() {
		return this;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof class_2481 other && java.util.Objects.equals(value, other.value);
	}

	@Override
	public int hashCode() {
		return java.util.Objects.hashCode(value);
	}

	@Override
	public String toString() {
		return value + "b";
	}
}
