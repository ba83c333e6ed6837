// Stand-in for Minecraft's MathHelper (not the real game): only what zalririx calls.
package net.minecraft;

public final class class_3532 {
	private class_3532() {
	}

	public static int method_15357(double v) {
		return (int) Math.floor(v);
	}

	public static int method_15375(float v) {
		return (int) Math.floor(v);
	}

	public static int method_15384(double v) {
		return (int) Math.ceil(v);
	}

	public static int method_15340(int v, int min, int max) {
		return Math.min(Math.max(v, min), max);
	}

	public static float method_15363(float v, float min, float max) {
		return v < min ? min : Math.min(v, max);
	}

	public static double method_15350(double v, double min, double max) {
		return v < min ? min : Math.min(v, max);
	}

	/**
	 * Exact Math.sin in this stub, unlike Minecraft, which reads a precomputed lookup table and so
	 * gives slightly coarser values.
	 */
	public static float method_15374(float v) {
		return (float) Math.sin(v);
	}

	public static float method_15362(float v) {
		return (float) Math.cos(v);
	}

	/** Linear interpolation: start + delta * (end - start). */
	public static float method_16439(float delta, float start, float end) {
		return start + delta * (end - start);
	}
}
