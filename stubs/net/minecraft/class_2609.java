// Stand-in for Minecraft's AbstractFurnaceBlockEntity (not the real game): only what zalririx calls.
package net.minecraft;

/**
 * Furnace, smoker and blast furnace data: the burn time left and the burn time of the current fuel.
 * Each tick a burning furnace uses one tick of burn time; the block's LIT state follows.
 * (Concrete here: the stand-in does not need the three subclasses.)
 */
public class class_2609 extends class_2586 {
	/** Ticks of burning left. */
	protected int field_11981;
	/** Total ticks the current fuel burns. */
	protected int field_11980;

	public class_2609(class_2591<?> type, class_2338 pos, class_2680 state) {
		super(type, pos, state);
	}

	/** Host-facing: is it burning now. */
	public boolean hostIsBurning() {
		return field_11981 > 0;
	}

	/** One server tick: burn down and keep the block's LIT state in step. */
	public static void method_31651(class_3218 world, class_2338 pos, class_2680 state, class_2609 furnace) {
		boolean wasBurning = furnace.hostIsBurning();
		if (furnace.field_11981 > 0) {
			furnace.field_11981--;
		}
		boolean burning = furnace.hostIsBurning();
		if (state.method_28498(class_2363.field_11105) && state.method_11654(class_2363.field_11105) != burning) {
			world.method_8652(pos, state.method_11657(class_2363.field_11105, burning), 3);
		}
		if (wasBurning != burning) {
			furnace.method_5431();
		}
	}
}
