// Stand-in for Minecraft's TorchBlock (not the real game): only what zalririx calls.
package net.minecraft;

/** A standing torch: needs a solid block below. */
public class class_2527 extends class_2248 {
	public class_2527(class_2251 settings) {
		super(settings);
	}

	@Override
	protected boolean method_9558(class_2680 state, class_1922 world, class_2338 pos) {
		class_2338 down = pos.method_10074();
		return world.method_8320(down).method_26234(world, down);
	}
}
