// Stand-in for Minecraft's NbtLong (not the real game): only what zalririx calls.
package net.minecraft;

public final class class_2503 implements class_2520 {
	private final Long value;

	private class_2503(Long value) {
		this.value = value;
	}

	public static class_2503 method_23251(Long value) {
		return new class_2503(value);
	}

	/** Host-facing: the value held. */
	public Long hostValue() {
		return value;
	}

	@Override
	public class_2503 method_10707() {
		return this;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof class_2503 other && java.util.Objects.equals(value, other.value);
	}

	@Override
	public int hashCode() {
		return java.util.Objects.hashCode(value);
	}

	@Override
	public String toString() {
		return value + "L";
	}
}
