// Stand-in for Minecraft's TooltipData (not the real game): only what zalririx calls.
package net.minecraft;

public interface class_5632 {
}
