// Stand-in for Minecraft's SoundCategory (not the real game): only what zalririx calls.
package net.minecraft;

public enum class_3419 {
	field_15245("block"),
	field_15254("neutral"),
	field_15248("player");

	private final String name;

	class_3419(String name) {
		this.name = name;
	}

	@Override
	public String toString() {
		return name;
	}
}
