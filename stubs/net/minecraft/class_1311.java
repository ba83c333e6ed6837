// Stand-in for Minecraft's SpawnGroup (not the real game): only what zalririx calls.
package net.minecraft;

/**
 * The game's SpawnGroup has more groups.
 */
public enum class_1311 {
	/** monster */
	field_6302,
	/** creature */
	field_6294,
	/** misc (projectiles, items, ...) */
	field_17715;
}
