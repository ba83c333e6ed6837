// Stand-in for Minecraft's TexturedModelData (not the real game): only what zalririx calls.
package net.minecraft;

public final class class_5607 {
	private final class_5609 data;

	/**
	 * Texture size is ignored, unlike Minecraft.
	 */
	private class_5607(class_5609 data, int textureWidth, int textureHeight) {
		this.data = data;
	}

	public static class_5607 method_32110(class_5609 data, int textureWidth, int textureHeight) {
		return new class_5607(data, textureWidth, textureHeight);
	}

	/** Builds the model parts. */
	public class_630 method_32109() {
		return data.method_32111().hostCreate();
	}
}
