// Stand-in for Minecraft's Hand (not the real game): only what zalririx calls.
package net.minecraft;

public enum class_1268 {
	field_5808,
	field_5810;
}
