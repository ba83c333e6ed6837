// Stand-in for Minecraft's FireworksComponent (not the real game): only what zalririx calls.
package net.minecraft;

import java.util.List;

/** Flight duration and the explosions (kept as given). */
public record class_9284(int comp_2391, List<class_9284.Explosion> comp_2392) {
	/** One firework explosion: shape name and colours. */
	public record Explosion(String shape, List<Integer> colors) {
	}
}
