// Stand-in for Minecraft's ClickType (not the real game): only what zalririx calls.
package net.minecraft;

public enum class_5536 {
	/** LEFT */
	field_27013,
	/** RIGHT */
	field_27014;
}
