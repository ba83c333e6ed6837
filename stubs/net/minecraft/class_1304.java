// Stand-in for Minecraft's EquipmentSlot (not the real game): only what zalririx calls.
package net.minecraft;

/**
 * The game's EquipmentSlot also has a body slot.
 */
public enum class_1304 {
	field_6173("mainhand", false),
	field_6171("offhand", false),
	field_6166("feet", true),
	field_6172("legs", true),
	field_6174("chest", true),
	field_6169("head", true);

	private final String hostName;
	private final boolean hostArmor;

	class_1304(String name, boolean armor) {
		this.hostName = name;
		this.hostArmor = armor;
	}

	/** True for the four armour slots. */
	public boolean method_46643() {
		return hostArmor;
	}

	public String hostName() {
		return hostName;
	}

	/** Index into the player inventory's 4 armour slots (feet 0 .. head 3), -1 for hands. */
	public int hostArmorIndex() {
		return switch (this) {
			case field_6166 -> 0;
			case field_6172 -> 1;
			case field_6174 -> 2;
			case field_6169 -> 3;
			default -> -1;
		};
	}
}
