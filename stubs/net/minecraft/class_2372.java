// Stand-in for Minecraft's GrassBlock (not the real game): only what zalririx calls.
package net.minecraft;

/** A grass block: bone meal grows short grass on free grass blocks around it. */
public class class_2372 extends class_2248 implements class_2256 {
	public class_2372(class_2251 settings) {
		super(settings);
	}

	@Override
	public boolean method_9651(class_1922 world, class_2338 pos, class_2680 state) {
		return world.method_8320(pos.method_10084()).method_26215();
	}

	@Override
	public boolean method_9650(class_1937 world, class_5819 random, class_2338 pos, class_2680 state) {
		return true;
	}

	/** Short grass on the block above and on some free grass blocks nearby. */
	@Override
	public void method_9652(class_3218 world, class_5819 random, class_2338 pos, class_2680 state) {
		class_2680 grass = class_2246.field_10479.method_9564();
		for (int i = 0; i < 16; i++) {
			class_2338 p = i == 0 ? pos.method_10084()
					: pos.method_10069(random.method_43048(5) - 2, random.method_43048(3) - 1 + 1, random.method_43048(5) - 2);
			if (world.method_8320(p).method_26215() && world.method_8320(p.method_10074()).method_27852(this)
					&& grass.method_26184(world, p)) {
				world.method_8652(p, grass, 3);
			}
		}
	}
}
