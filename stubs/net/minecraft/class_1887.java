// Stand-in for Minecraft's Enchantment (not the real game): only what zalririx calls.
package net.minecraft;

public class class_1887 {
	private final class_2960 hostId;

	/**
	 * maxLevel is ignored here, unlike the game's enchantment, which keeps it.
	 */
	public class_1887(class_2960 id, int maxLevel) {
		this.hostId = id;
	}

	public class_2960 hostId() {
		return hostId;
	}

	@Override
	public String toString() {
		return "Enchantment[" + hostId + "]";
	}
}
