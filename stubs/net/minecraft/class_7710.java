// Stand-in for Minecraft's CraftingRecipeCategory (not the real game): only what zalririx calls.
package net.minecraft;

public enum class_7710 {
	/** BUILDING */
	field_40248,
	/** REDSTONE */
	field_40249,
	/** EQUIPMENT */
	field_40250,
	/** MISC */
	field_40251;
}
