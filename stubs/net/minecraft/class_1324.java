// Stand-in for Minecraft's EntityAttributeInstance (not the real game): only what zalririx calls.
package net.minecraft;

public class class_1324 {
	private final class_6880<class_1320> hostAttribute;
	private double hostBase;

	public class_1324(class_6880<class_1320> attribute, double base) {
		this.hostAttribute = attribute;
		this.hostBase = base;
	}

	/** Base value. */
	public double method_6201() {
		return hostBase;
	}

	/** Sets the base value. */
	public void method_6192(double value) {
		this.hostBase = value;
	}

	/** Current value: the base, clamped to the attribute's range (no modifiers in this stand-in). */
	public double hostValue() {
		return class_5134.hostAttr(hostAttribute).hostClamp(hostBase);
	}
}
