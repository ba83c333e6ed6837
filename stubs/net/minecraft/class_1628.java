// Stand-in for Minecraft's SpiderEntity (not the real game): only what zalririx calls.
package net.minecraft;

public class class_1628 extends class_1308 {
	public class_1628(class_1299<? extends class_1628> type, class_1937 world) {
		super(type, world);
	}

	/** Spider attributes: 16 health, speed 0.3, attack damage 2. */
	public static class_5132.class_5133 method_26923() {
		return method_26828().method_26868(class_5134.field_23716, 16.0).method_26868(class_5134.field_23719, 0.3);
	}

	@Override
	protected class_5132.class_5133 hostFallbackAttributes() {
		return method_26923();
	}

	/** Hunts the nearest player and strikes back at attackers, with a melee attack. */
	@Override
	protected void method_5959() {
		this.field_6201.method_6277(4, new class_1366(this, 1.0, true));
		this.field_6185.method_6277(1, new class_1308.HostRevengeGoal(this));
		this.field_6185.method_6277(2, new class_1308.HostNearestPlayerTargetGoal(this));
	}

	/** Spiders drop 0-2 string. */
	@Override
	protected void hostDropLoot(class_3218 world, class_1282 source) {
		// Unlike the game, no spider eye drops on a player kill.
		this.hostDrop(world, class_1802.field_8276, this.method_59922().method_43048(3));
	}
}
