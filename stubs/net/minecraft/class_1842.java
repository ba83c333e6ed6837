// Stand-in for Minecraft's Potion (not the real game): only what zalririx calls.
package net.minecraft;

public class class_1842 {
	private final String hostName;

	public class_1842(String name) {
		this.hostName = name;
	}

	@Override
	public String toString() {
		return "Potion[" + hostName + "]";
	}
}
