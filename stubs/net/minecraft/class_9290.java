// Stand-in for Minecraft's LoreComponent (not the real game): only what zalririx calls.
package net.minecraft;

public record class_9290(java.util.List<class_2561> comp_2400) {
}
