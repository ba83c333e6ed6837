// Stand-in for Minecraft's NbtDouble (not the real game): only what zalririx calls.
package net.minecraft;

/**
 * Unlike Minecraft's NbtDouble, this stub has no equals or hashCode, so two equal values compare
 * unequal.
 */
public final class class_2489 implements class_2520 {
	private final Double value;

	private class_2489(Double value) {
		this.value = value;
	}

	/** Host-facing: the value held. */
	public Double hostValue() {
		return value;
	}

	@Override
	public class_2489 method_10707() {
		return this;
	}
}
