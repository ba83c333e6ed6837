// Stand-in for Minecraft's BlazeEntity (fire mob; chill ball special-cases it) (not the real game): only what zalririx calls.
package net.minecraft;

public class class_1545 extends class_1308 {
	public class_1545(class_1299<? extends class_1545> type, class_1937 world) {
		super(type, world);
		this.method_5875(true);
	}

	@Override
	protected class_5132.class_5133 hostFallbackAttributes() {
		return method_26828().method_26868(class_5134.field_23719, 0.23).method_26868(class_5134.HOST_ATTACK_DAMAGE, 6.0)
				.method_26868(class_5134.field_23717, 48.0);
	}
}
