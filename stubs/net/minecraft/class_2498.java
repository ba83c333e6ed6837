// Stand-in for Minecraft's BlockSoundGroup (not the real game): only what zalririx calls.
package net.minecraft;

/** Volume, pitch and the sounds of breaking, stepping, placing, hitting and falling on a block. */
public class class_2498 {
	/** Wool-like sound group (exact group not known for certain). */
	public static final class_2498 field_11543 = new class_2498("wool", 1.0F, 1.0F);
	/** Metal-like sound group (exact group not known for certain). */
	public static final class_2498 field_11533 = new class_2498("metal", 1.0F, 1.5F);
	/** Host-facing: the group of the stand-in's vanilla blocks. */
	public static final class_2498 hostDefault = new class_2498("stone", 1.0F, 1.0F);

	private final float volume;
	private final float pitch;
	private final class_3414 breakSound;
	private final class_3414 placeSound;

	private class_2498(String material, float volume, float pitch) {
		this.volume = volume;
		this.pitch = pitch;
		this.breakSound = sound(material, "break");
		this.placeSound = sound(material, "place");
	}

	private static class_3414 sound(String material, String what) {
		return class_3414.method_47908(class_2960.method_60656("block." + material + "." + what));
	}

	public float method_10597() {
		return volume;
	}

	public float method_10599() {
		return pitch;
	}

	public class_3414 method_10595() {
		return breakSound;
	}

	public class_3414 method_10598() {
		return placeSound;
	}

}
