// Stand-in for Minecraft's CandleBlock (not the real game): only what zalririx calls.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/** Candles: how many (1..4), lit and waterlogged; each colour is its own block. */
public class class_5544 extends class_2248 {
	public static final class_2758 field_27174 = class_2758.method_11867("candles", 1, 4);
	public static final class_2746 field_27175 = class_2746.method_11825("lit");
	public static final class_2746 field_27176 = class_2746.method_11825("waterlogged");

	public class_5544(class_2251 settings) {
		super(settings);
		method_9590(method_9564().method_11657(field_27175, false).method_11657(field_27176, false));
	}

	@Override
	protected List<class_2769<?>> hostProperties() {
		List<class_2769<?>> p = new ArrayList<>();
		p.add(field_27174);
		p.add(field_27175);
		p.add(field_27176);
		return p;
	}

	@Override
	protected boolean method_9558(class_2680 state, class_1922 world, class_2338 pos) {
		class_2338 down = pos.method_10074();
		// Minecraft needs only a small square of top face below.
		return world.method_8320(down).method_51367();
	}
}
