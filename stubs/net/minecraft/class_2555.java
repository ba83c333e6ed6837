// Stand-in for Minecraft's WallTorchBlock (not the real game): only what zalririx calls.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/** A wall torch: FACING points away from the wall it hangs on (the wall is at pos.offset(facing.opposite)). */
public class class_2555 extends class_2248 {
	public static final class_2754<class_2350> field_11731 = class_2754.method_11851("facing", class_2350.class,
			class_2350.field_11043, class_2350.field_11035, class_2350.field_11039, class_2350.field_11034);

	public class_2555(class_2251 settings) {
		super(settings);
	}

	@Override
	protected List<class_2769<?>> hostProperties() {
		List<class_2769<?>> p = new ArrayList<>();
		p.add(field_11731);
		return p;
	}

	@Override
	protected boolean method_9558(class_2680 state, class_1922 world, class_2338 pos) {
		class_2350 facing = state.method_11654(field_11731);
		class_2338 wall = pos.method_10093(facing.method_10153());
		return world.method_8320(wall).method_26234(world, wall);
	}
}
