// Stand-in for Minecraft's ZombieEntity (not the real game): only what zalririx calls.
package net.minecraft;

public class class_1642 extends class_1308 {
	private boolean hostBaby;

	public class_1642(class_1299<? extends class_1642> type, class_1937 world) {
		super(type, world);
	}

	@Override
	protected class_5132.class_5133 hostFallbackAttributes() {
		// This stub gives the zombie no armour, unlike Minecraft, whose zombie attributes include
		// 2 armour points.
		return method_26828().method_26868(class_5134.field_23719, 0.23).method_26868(class_5134.HOST_ATTACK_DAMAGE, 3.0)
				.method_26868(class_5134.field_23717, 35.0);
	}

	@Override
	protected void method_5959() {
		this.field_6201.method_6277(2, new class_1366(this, 1.0, false));
		this.field_6185.method_6277(1, new class_1308.HostRevengeGoal(this));
		this.field_6185.method_6277(2, new class_1308.HostNearestPlayerTargetGoal(this));
	}

	/** Baby zombie flag. */
	@Override
	public boolean method_6109() {
		return hostBaby;
	}

	public void method_7217(boolean baby) {
		this.hostBaby = baby;
	}

	@Override
	public boolean method_5999() {
		return true;
	}

	@Override
	protected void hostDropLoot(class_3218 world, class_1282 source) {
		this.hostDrop(world, class_1802.field_8511, this.method_59922().method_43048(3));
	}
}
