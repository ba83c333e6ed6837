// Stand-in for Minecraft's ServerWorldAccess (not the real game): only what zalririx calls.
package net.minecraft;

public interface class_5425 extends class_1922 {
}
