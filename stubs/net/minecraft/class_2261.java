// Stand-in for Minecraft's PlantBlock (not the real game): only what zalririx calls.
package net.minecraft;

/** A plant that needs suitable ground right below it. */
public class class_2261 extends class_2248 {
	public class_2261(class_2251 settings) {
		super(settings);
	}

	/** Can this plant stand on the given floor block (dirt-like or farmland). */
	protected boolean method_9695(class_2680 floor, class_1922 world, class_2338 pos) {
		return floor.method_26164(class_3481.hostDirt) || floor.method_27852(class_2246.field_10362);
	}

	@Override
	protected boolean method_9558(class_2680 state, class_1922 world, class_2338 pos) {
		class_2338 down = pos.method_10074();
		return method_9695(world.method_8320(down), world, down);
	}
}
