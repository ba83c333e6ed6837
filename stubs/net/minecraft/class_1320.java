// Stand-in for Minecraft's EntityAttribute (not the real game): only what zalririx calls.
package net.minecraft;

public class class_1320 {
	private final String hostId;
	private final double hostDefault;
	private final double hostMin;
	private final double hostMax;

	public class_1320(String id, double defaultValue, double min, double max) {
		this.hostId = id;
		this.hostDefault = defaultValue;
		this.hostMin = min;
		this.hostMax = max;
	}

	public double hostDefault() {
		return hostDefault;
	}

	public double hostClamp(double value) {
		return Math.max(hostMin, Math.min(hostMax, value));
	}

	@Override
	public String toString() {
		return hostId;
	}
}
