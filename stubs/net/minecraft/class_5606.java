// Stand-in for Minecraft's ModelPartBuilder (not the real game): only what zalririx calls.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public final class class_5606 {
	private final List<String> cuboids = new ArrayList<>();
	private int u;
	private int v;

	private class_5606() {
	}

	public static class_5606 method_32108() {
		return new class_5606();
	}

	/** Texture offset of the next boxes. */
	public class_5606 method_32101(int u, int v) {
		this.u = u;
		this.v = v;
		return this;
	}

	/** Adds a box. */
	public class_5606 method_32097(float x, float y, float z, float sizeX, float sizeY, float sizeZ) {
		cuboids.add("box " + x + "," + y + "," + z + " size " + sizeX + "x" + sizeY + "x" + sizeZ + " uv " + u + "," + v);
		return this;
	}

	List<String> hostCuboids() {
		return cuboids;
	}
}
