// Stand-in for Minecraft's LivingEntityRenderer (not the real game): only what zalririx calls.
package net.minecraft;

public abstract class class_922<T extends class_1309, S extends class_10042, M extends class_583<? super S>> extends class_897<T, S> {
	protected class_922(class_5617.class_5618 context, M model, float shadowRadius) {
		super(context);
		this.field_4673 = shadowRadius;
	}

	@Override
	public class_10017 method_55269() {
		return new class_10042();
	}

	/** A fresh living render state. */
	public class_10042 method_62540() {
		return new class_10042();
	}

	/** Shadow radius of a living entity's state. */
	protected float method_55832(class_10042 state) {
		return field_4673;
	}

	/** getTexture */
	public abstract class_2960 method_3885(S state);
}
