// Stand-in for Minecraft's SpawnReason (not the real game): only what zalririx calls.
package net.minecraft;

public enum class_3730 {
	/** triggered (lightning summoned by the mod) */
	field_16461,
	/** spawn egg */
	field_16465,
	/** command (host's summon) */
	field_16462,
	/** breeding */
	field_16466,
	/** structure (villager house) */
	field_16474;
}
