// Stand-in for Minecraft's PigEntity (not the real game): only what zalririx calls.
package net.minecraft;

public class class_1452 extends class_1429 {
	public class_1452(class_1299<? extends class_1452> type, class_1937 world) {
		super(type, world);
	}

	@Override
	protected class_5132.class_5133 hostFallbackAttributes() {
		return method_26828().method_26868(class_5134.field_23716, 10.0).method_26868(class_5134.field_23719, 0.25);
	}

	@Override
	protected void hostDropLoot(class_3218 world, class_1282 source) {
		if (!this.method_6109()) {
			this.hostDrop(world, class_1802.field_8389, 1 + this.method_59922().method_43048(3));
		}
	}
}
