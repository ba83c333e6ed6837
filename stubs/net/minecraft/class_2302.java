// Stand-in for Minecraft's CropBlock (not the real game): only what zalririx calls.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/** A crop with an age 0..7 that grows on random ticks while it stands on farmland. */
public class class_2302 extends class_2261 implements class_2256 {
	public static final class_2758 field_10835 = class_2758.method_11867("age", 0, 7);

	public class_2302(class_2251 settings) {
		super(settings);
	}

	@Override
	protected List<class_2769<?>> hostProperties() {
		List<class_2769<?>> p = new ArrayList<>();
		p.add(field_10835);
		return p;
	}

	public int method_9827() {
		return 7;
	}

	public int method_9829(class_2680 state) {
		return state.method_11654(field_10835);
	}

	public class_2680 method_9828(int age) {
		return method_9564().method_11657(field_10835, Math.min(age, method_9827()));
	}

	public boolean method_9825(class_2680 state) {
		return method_9829(state) >= method_9827();
	}

	@Override
	protected boolean method_9695(class_2680 floor, class_1922 world, class_2338 pos) {
		return floor.method_27852(class_2246.field_10362);
	}

	/** Random tick: one growth step with a chance that is higher on moist farmland. */
	@Override
	protected void method_9514(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {
		int age = method_9829(state);
		if (age < method_9827()) {
			float moisture = method_9830(this, world, pos);
			if (random.method_43048((int) (25.0F / moisture) + 1) == 0) {
				world.method_8652(pos, method_9828(age + 1), 2);
			}
		}
	}

	/** Growth factor from the farmland below: 1 on other ground, 2 on dry and 4 on moist farmland. */
	protected static float method_9830(class_2248 block, class_1922 world, class_2338 pos) {
		class_2680 below = world.method_8320(pos.method_10074());
		if (below.method_26204() instanceof class_2344) {
			return below.method_11654(class_2344.field_11009) > 0 ? 4.0F : 2.0F;
		}
		return 1.0F;
	}

	/** Bone meal: 2 to 5 ages at once. */
	public void method_9826(class_1937 world, class_2338 pos, class_2680 state) {
		int age = method_9829(state) + 2 + world.method_8409().method_43048(4);
		world.method_8652(pos, method_9828(age), 2);
	}

	@Override
	public boolean method_9651(class_1922 world, class_2338 pos, class_2680 state) {
		return !method_9825(state);
	}

	@Override
	public boolean method_9650(class_1937 world, class_5819 random, class_2338 pos, class_2680 state) {
		return true;
	}

	@Override
	public void method_9652(class_3218 world, class_5819 random, class_2338 pos, class_2680 state) {
		method_9826(world, pos, state);
	}
}
