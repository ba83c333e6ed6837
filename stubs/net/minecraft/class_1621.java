// Stand-in for Minecraft's SlimeEntity (not the real game): only what zalririx calls.
package net.minecraft;

public class class_1621 extends class_1308 {
	public class_1621(class_1299<? extends class_1621> type, class_1937 world) {
		super(type, world);
	}

	@Override
	protected class_5132.class_5133 hostFallbackAttributes() {
		// A medium slime (size 2): 4 health, attack 2.
		return method_26828().method_26868(class_5134.field_23716, 4.0).method_26868(class_5134.field_23719, 0.3);
	}

	@Override
	protected void method_5959() {
		this.field_6201.method_6277(2, new class_1366(this, 1.0, false));
		this.field_6185.method_6277(1, new class_1308.HostRevengeGoal(this));
		this.field_6185.method_6277(2, new class_1308.HostNearestPlayerTargetGoal(this));
	}

	@Override
	protected void hostDropLoot(class_3218 world, class_1282 source) {
		// In the game, only size-1 slimes drop loot.
		this.hostDrop(world, class_1802.field_8777, this.method_59922().method_43048(3));
	}
}
