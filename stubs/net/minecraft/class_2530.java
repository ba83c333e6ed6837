// Stand-in for Minecraft's TntBlock (not the real game): only what a redstone pulse next to it does.
package net.minecraft;

/** TNT: powered by a redstone block next to it, it becomes primed TNT. */
public class class_2530 extends class_2248 {
	public class_2530(class_4970.class_2251 settings) {
		super(settings);
	}

	@Override
	protected void hostNeighborChanged(class_2680 state, class_1937 world, class_2338 pos) {
		for (class_2350 d : class_2350.values()) {
			if (world.method_8320(pos.method_10093(d)).method_27852(class_2246.field_10002)) {
				world.method_8650(pos, false);
				class_1541 primed = new class_1541(class_1299.field_6063, world);
				primed.method_5814(pos.method_10263() + 0.5, pos.method_10264(), pos.method_10260() + 0.5);
				world.method_8649(primed);
				return;
			}
		}
	}
}
