// Stand-in for Minecraft's FarmlandBlock (not the real game): only what zalririx calls.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/** Farmland with moisture 0..7: wet near water, dries out, and turns to dirt when dry and bare. */
public class class_2344 extends class_2248 {
	public static final class_2758 field_11009 = class_2758.method_11867("moisture", 0, 7);

	public class_2344(class_2251 settings) {
		super(settings);
	}

	@Override
	protected List<class_2769<?>> hostProperties() {
		List<class_2769<?>> p = new ArrayList<>();
		p.add(field_11009);
		return p;
	}

	/** Farmland stays only where the block above lets air and light through. */
	@Override
	protected boolean method_9558(class_2680 state, class_1922 world, class_2338 pos) {
		class_2680 above = world.method_8320(pos.method_10084());
		return !above.method_51367();
	}

	@Override
	protected void hostNeighborChanged(class_2680 state, class_1937 world, class_2338 pos) {
		if (!method_9558(state, world, pos)) {
			method_10125(null, state, world, pos);
		}
	}

	@Override
	protected void method_9514(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {
		int moisture = state.method_11654(field_11009);
		if (hostNearWater(world, pos)) {
			if (moisture < 7) {
				world.method_8652(pos, state.method_11657(field_11009, 7), 2);
			}
		} else if (moisture > 0) {
			world.method_8652(pos, state.method_11657(field_11009, moisture - 1), 2);
		} else if (!hostHasCrop(world, pos)) {
			method_10125(null, state, world, pos);
		}
	}

	/** Turns the farmland at pos into dirt. */
	public static void method_10125(class_1297 entity, class_2680 state, class_1937 world, class_2338 pos) {
		world.method_8652(pos, class_2246.field_10566.method_9564(), 3);
	}

	private static boolean hostHasCrop(class_1922 world, class_2338 pos) {
		return world.method_8320(pos.method_10084()).method_26204() instanceof class_2302;
	}

	private static boolean hostNearWater(class_1922 world, class_2338 pos) {
		for (int dx = -4; dx <= 4; dx++) {
			for (int dy = 0; dy <= 1; dy++) {
				for (int dz = -4; dz <= 4; dz++) {
					if (world.method_8320(pos.method_10069(dx, dy, dz)).method_26227().method_15767(class_3486.field_15517)) {
						return true;
					}
				}
			}
		}
		return false;
	}
}
