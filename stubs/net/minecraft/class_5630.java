// Stand-in for Minecraft's StackReference (not the real game): only what zalririx calls.
package net.minecraft;

public interface class_5630 {
}
