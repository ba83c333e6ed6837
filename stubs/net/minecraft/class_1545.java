// Stand-in for Minecraft's BlazeEntity (fire mob; chill ball special-cases it) (not the real game): only what zalririx calls.
package net.minecraft;

public class class_1545 extends class_1308 {
	public class_1545(class_1299<? extends class_1545> type, class_1937 world) {
		super(type, world);
		this.method_5875(true);
	}

	/** Blazes are immune to fire and lava. */
	@Override
	protected boolean hostIsInvulnerableTo(class_1282 source) {
		String type = source.method_5525();
		return super.hostIsInvulnerableTo(source) || type.equals("on_fire") || type.equals("in_fire") || type.equals("lava");
	}

	@Override
	protected class_5132.class_5133 hostFallbackAttributes() {
		return method_26828().method_26868(class_5134.field_23719, 0.23).method_26868(class_5134.HOST_ATTACK_DAMAGE, 6.0)
				.method_26868(class_5134.field_23717, 48.0);
	}
}
