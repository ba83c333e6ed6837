// Stand-in for Minecraft's UseAction (not the real game): only what zalririx calls.
package net.minecraft;

public enum class_1839 {
	/** NONE */
	field_8952,
	/** BOW (held to charge) */
	field_8953,
	/** BLOCK (shield) */
	field_8949;
}
