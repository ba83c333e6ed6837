// Stand-in for Minecraft's Fertilizable (not the real game): only what zalririx calls.
package net.minecraft;

/** A block bone meal can grow. */
public interface class_2256 {
	/** Can bone meal be used here at all. */
	boolean method_9651(class_1922 world, class_2338 pos, class_2680 state);

	/** Does this use of bone meal succeed (after it was used). */
	boolean method_9650(class_1937 world, class_5819 random, class_2338 pos, class_2680 state);

	/** Grow one step of bone meal. */
	void method_9652(class_3218 world, class_5819 random, class_2338 pos, class_2680 state);

	/**
	 * Host-facing: apply one bone meal at pos as the bone meal item does on a block. Returns true when
	 * the meal was used (the caller then takes one bone meal from the stack).
	 */
	static boolean hostApplyBoneMeal(class_1937 world, class_2338 pos) {
		class_2680 state = world.method_8320(pos);
		if (state.method_26204() instanceof class_2256 f && f.method_9651(world, pos, state)) {
			if (world instanceof class_3218 sw) {
				if (f.method_9650(world, world.method_8409(), pos, state)) {
					f.method_9652(sw, world.method_8409(), pos, state);
				}
				world.hostRecord("bone meal at " + pos + " on " + state);
			}
			return true;
		}
		return false;
	}
}
