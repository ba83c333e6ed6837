// Stand-in for Minecraft's BedBlock (not the real game): only what zalririx calls.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/** A bed half: facing, which part (head/foot) and occupied; each colour is its own block. */
public class class_2244 extends class_2248 {
	public static final class_2754<class_2350> field_11177 = class_2754.method_11851("facing", class_2350.class,
			class_2350.field_11043, class_2350.field_11035, class_2350.field_11039, class_2350.field_11034);
	public static final class_2754<class_2742> field_9967 = class_2754.method_11850("part", class_2742.class);
	public static final class_2746 field_9968 = class_2746.method_11825("occupied");

	public class_2244(class_1767 color, class_2251 settings) {
		super(settings);
		method_9590(method_9564().method_11657(field_9967, class_2742.field_12557).method_11657(field_9968, false));
	}

	@Override
	protected List<class_2769<?>> hostProperties() {
		List<class_2769<?>> p = new ArrayList<>();
		p.add(field_11177);
		p.add(field_9967);
		p.add(field_9968);
		return p;
	}

	/** A half whose other half is gone, or is no longer this bed's other half, breaks. */
	@Override
	protected void hostNeighborChanged(class_2680 state, class_1937 world, class_2338 pos) {
		class_2350 facing = state.method_11654(field_11177);
		class_2680 other = world.method_8320(pos.method_10093(state.method_11654(field_9967) == class_2742.field_12557 ? facing : facing.method_10153()));
		if (!other.method_27852(this) || other.method_11654(field_9967) == state.method_11654(field_9967)) {
			world.method_22352(pos, true);
		}
	}

}
