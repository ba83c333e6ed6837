// Stand-in for Minecraft's FluidState (not the real game): only what zalririx calls.
package net.minecraft;

public final class class_3610 {
	public static final class_3610 hostEmpty = new class_3610(class_3611.hostEmpty, false);

	private final class_3611 fluid;
	private final boolean still;

	public class_3610(class_3611 fluid, boolean still) {
		this.fluid = fluid;
		this.still = still;
	}

	public boolean method_15767(class_6862<class_3611> tag) {
		return fluid.hostIn(tag);
	}

	public boolean method_15771() {
		return still;
	}

	@Override
	public String toString() {
		return fluid + (still ? "[still]" : "[flowing]");
	}
}
