// Stand-in for Minecraft's NbtLong (not the real game): only what zalririx calls.
package net.minecraft;

/**
 * Unlike Minecraft's NbtLong, this stub has no equals or hashCode, so two equal values compare
 * unequal.
 */
public final class class_2503 implements class_2520 {
	private final Long value;

	private class_2503(Long value) {
		this.value = value;
	}

	/** Host-facing: the value held. */
	public Long hostValue() {
		return value;
	}

	@Override
	public class_2503 method_10707() {
		return this;
	}
}
