// Stand-in for Minecraft's ParticleEffect (not the real game): only what zalririx calls.
package net.minecraft;

/** What a world is asked to show as particles (nothing is shown in the stand-in). */
public interface class_2394 {
}
