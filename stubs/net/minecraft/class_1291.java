// Stand-in for Minecraft's StatusEffect (not the real game): only what zalririx calls.
package net.minecraft;

public class class_1291 {
	private final String hostId;

	public class_1291(String id, boolean beneficial) {
		this.hostId = id;
	}

	public String hostId() {
		return hostId;
	}

	@Override
	public String toString() {
		return hostId;
	}
}
