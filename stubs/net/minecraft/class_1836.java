// Stand-in for Minecraft's TooltipType (not the real game): only what zalririx calls.
package net.minecraft;

public interface class_1836 {
}
