// Stand-in for Minecraft's BlockRenderType (not the real game): only what zalririx calls.
package net.minecraft;

public enum class_2464 {
	field_11455,
	field_11458;
}
