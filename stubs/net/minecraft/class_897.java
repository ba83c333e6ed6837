// Stand-in for Minecraft's EntityRenderer (not the real game): only what zalririx calls.
package net.minecraft;

/** Draws nothing in the stand-in; keeps what the mod reads back. */
public abstract class class_897<T extends class_1297, S extends class_10017> {
	/** shadowRadius */
	protected float field_4673;

	protected class_897(class_5617.class_5618 context) {
	}

	/** createRenderState */
	public class_10017 method_55269() {
		return new class_10017();
	}

	/** getShadowRadius */
	protected float method_55831(class_10017 state) {
		return field_4673;
	}
}
