// Stand-in for Minecraft's ModelTransform (not the real game): only what zalririx calls.
package net.minecraft;

public final class class_5603 {
	/** No offset, no rotation. */
	public static final class_5603 field_27701 = new class_5603(0.0F, 0.0F, 0.0F);

	private final float pivotX;
	private final float pivotY;
	private final float pivotZ;

	private class_5603(float pivotX, float pivotY, float pivotZ) {
		this.pivotX = pivotX;
		this.pivotY = pivotY;
		this.pivotZ = pivotZ;
	}

	@Override
	public String toString() {
		return "pivot " + pivotX + "," + pivotY + "," + pivotZ;
	}
}
