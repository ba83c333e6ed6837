// Stand-in for Minecraft's BundleTooltipData (not the real game): only what zalririx calls.
package net.minecraft;

public record class_5631(class_9276 comp_3223) implements class_5632 {
}
