// Stand-in for Minecraft's DyedColorComponent (not the real game): only what zalririx calls.
package net.minecraft;

public record class_9282(int comp_2384) {
}
