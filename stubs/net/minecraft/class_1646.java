// Stand-in for Minecraft's VillagerEntity (not the real game): only what zalririx calls.
package net.minecraft;

public class class_1646 extends class_1296 {
	public class_1646(class_1299<? extends class_1646> type, class_1937 world) {
		super(type, world);
	}

	@Override
	protected class_5132.class_5133 hostFallbackAttributes() {
		return method_26828().method_26868(class_5134.field_23719, 0.5).method_26868(class_5134.field_23717, 48.0);
	}
}
