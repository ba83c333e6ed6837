// Stand-in for Minecraft's FireBlock (not the real game): only what zalririx calls.
package net.minecraft;

/** Fire: stays on top of a solid block; no spreading in the stand-in. */
public class class_2358 extends class_2248 {
	public class_2358(class_2251 settings) {
		super(settings);
	}

	/**
	 * Only the block below counts; real fire also stands beside flammable blocks.
	 */
	@Override
	protected boolean method_9558(class_2680 state, class_1922 world, class_2338 pos) {
		class_2338 down = pos.method_10074();
		return world.method_8320(down).method_26234(world, down);
	}
}
