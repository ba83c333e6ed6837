// Stand-in for Minecraft's CraftingRecipeCategory (not the real game): only what zalririx calls.
package net.minecraft;

public enum class_7710 {
	/** MISC */
	field_40251;
}
