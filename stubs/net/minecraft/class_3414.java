// Stand-in for Minecraft's SoundEvent (not the real game): only what zalririx calls.
package net.minecraft;

/** A sound with its id; playing sounds does nothing in the stand-in. */
public final class class_3414 {
	private final class_2960 id;

	private class_3414(class_2960 id) {
		this.id = id;
	}

	public static class_3414 method_47908(class_2960 id) {
		return new class_3414(id);
	}

	@Override
	public String toString() {
		return id.toString();
	}
}
